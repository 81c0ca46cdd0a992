package vedit.diagram.edit.policies;

/**
 * @generated
 */
public class AltForkGraphicalNodeEditPolicy extends
VeditGraphicalNodeEditPolicy {
}
