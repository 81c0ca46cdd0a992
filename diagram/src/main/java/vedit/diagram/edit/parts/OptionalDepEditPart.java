package vedit.diagram.edit.parts;

import org.eclipse.draw2d.Connection;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ConnectionNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.draw2d.ui.figures.PolylineConnectionEx;
import org.eclipse.gmf.runtime.notation.View;

import vedit.diagram.edit.policies.OptionalDepItemSemanticEditPolicy;

/**
 * @generated
 */
public class OptionalDepEditPart extends ConnectionNodeEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 3001;

	/**
	 * @generated
	 */
	public OptionalDepEditPart(View view) {
		super(view);
	}

	/**
	 * @generated
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
				new OptionalDepItemSemanticEditPolicy());
	}

	/**
	 * @generated
	 */
	protected Connection createConnectionFigure() {
		return new OptionalDepFigure();
	}

	/**
	 * @generated
	 */
	public class OptionalDepFigure extends PolylineConnectionEx {

		/**
		 * @generated
		 */
		public OptionalDepFigure() {
			setLineWidth(2);
			setLineStyle(org.eclipse.swt.SWT.LINE_DASH);
		}

	}

}
