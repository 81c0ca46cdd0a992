package vedit.diagram.edit.parts;

import org.eclipse.draw2d.Ellipse;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.notation.View;

import vedit.diagram.edit.policies.AltForkCanonicalEditPolicy;
import vedit.diagram.edit.policies.AltForkGraphicalNodeEditPolicy;
import vedit.diagram.edit.policies.AltForkItemSemanticEditPolicy;

/**
 * @generated
 */
public class AltForkEditPart extends ShapeNodeEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 1003;

	/**
	 * @generated
	 */
	public AltForkEditPart(View view) {
		super(view);
	}

	/**
	 * @generated
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new AltForkItemSemanticEditPolicy());
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE, new AltForkGraphicalNodeEditPolicy());
		installEditPolicy(EditPolicyRoles.CANONICAL_ROLE, new AltForkCanonicalEditPolicy());
	}

	/**
	 * @generated
	 */
	protected IFigure createNodeShape() {
		return new AltForkFigure();
	}

	/**
	 * @generated
	 */
	public class AltForkFigure extends Ellipse {

		/**
		 * @generated
		 */
		public AltForkFigure() {
			setLayoutManager(new StackLayout());
			setBorder(new MarginBorder(getMapMode().DPtoLP(10), getMapMode().DPtoLP(16), getMapMode().DPtoLP(10), getMapMode().DPtoLP(16)));
		}

	}

}
