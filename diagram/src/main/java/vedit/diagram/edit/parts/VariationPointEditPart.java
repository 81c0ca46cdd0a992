package vedit.diagram.edit.parts;

import org.eclipse.draw2d.RoundedRectangle;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.notation.View;

import vedit.diagram.edit.policies.VariationPointCanonicalEditPolicy;
import vedit.diagram.edit.policies.VariationPointGraphicalNodeEditPolicy;
import vedit.diagram.edit.policies.VariationPointItemSemanticEditPolicy;

/**
 * @generated
 */
public class VariationPointEditPart extends ShapeNodeEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 1001;

	/**
	 * @generated
	 */
	public VariationPointEditPart(View view) {
		super(view);
	}

	/**
	 * @generated
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new VariationPointItemSemanticEditPolicy());
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE, new VariationPointGraphicalNodeEditPolicy());
		installEditPolicy(EditPolicyRoles.CANONICAL_ROLE, new VariationPointCanonicalEditPolicy());
	}

	/**
	 * @generated
	 */
	protected IFigure createNodeShape() {
		return new VariationPointFigure();
	}

	/**
	 * @generated
	 */
	public class VariationPointFigure extends RoundedRectangle {

		/**
		 * @generated
		 */
		public VariationPointFigure() {
			setLayoutManager(new StackLayout());
			setBorder(new MarginBorder(getMapMode().DPtoLP(8), getMapMode().DPtoLP(12), getMapMode().DPtoLP(8), getMapMode().DPtoLP(12)));
		}

	}

}
