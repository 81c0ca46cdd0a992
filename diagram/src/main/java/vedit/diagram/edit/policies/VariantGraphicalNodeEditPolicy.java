package vedit.diagram.edit.policies;

/**
 * @generated
 */
public class VariantGraphicalNodeEditPolicy extends VeditGraphicalNodeEditPolicy {
}
