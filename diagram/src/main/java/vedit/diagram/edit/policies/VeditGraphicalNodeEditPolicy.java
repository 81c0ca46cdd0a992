package vedit.diagram.edit.policies;

import org.eclipse.gmf.runtime.diagram.ui.editpolicies.GraphicalNodeEditPolicy;

/**
 * @generated
 */
public class VeditGraphicalNodeEditPolicy extends GraphicalNodeEditPolicy {
}
