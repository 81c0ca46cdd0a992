package vedit.diagram.edit.policies;

/**
 * @generated
 */
public class VariationPointGraphicalNodeEditPolicy extends VeditGraphicalNodeEditPolicy {

}
