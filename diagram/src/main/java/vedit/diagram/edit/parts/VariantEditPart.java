package vedit.diagram.edit.parts;

import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.notation.View;

import vedit.diagram.edit.policies.VariantCanonicalEditPolicy;
import vedit.diagram.edit.policies.VariantGraphicalNodeEditPolicy;
import vedit.diagram.edit.policies.VariantItemSemanticEditPolicy;

/**
 * @generated
 */
public class VariantEditPart extends ShapeNodeEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 1002;

	/**
	 * @generated
	 */
	public VariantEditPart(View view) {
		super(view);
	}

	/**
	 * @generated
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new VariantItemSemanticEditPolicy());
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE, new VariantGraphicalNodeEditPolicy());
		installEditPolicy(EditPolicyRoles.CANONICAL_ROLE, new VariantCanonicalEditPolicy());
	}

	/**
	 * @generated
	 */
	protected IFigure createNodeShape() {
		return new VariantFigure();
	}

	/**
	 * @generated
	 */
	public class VariantFigure extends RectangleFigure {

		/**
		 * @generated
		 */
		public VariantFigure() {
			setLayoutManager(new StackLayout());
			setBorder(new MarginBorder(getMapMode().DPtoLP(8), getMapMode().DPtoLP(12), getMapMode().DPtoLP(8), getMapMode().DPtoLP(12)));
		}

	}

}
