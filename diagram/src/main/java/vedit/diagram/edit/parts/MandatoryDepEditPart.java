package vedit.diagram.edit.parts;

import org.eclipse.draw2d.Connection;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ConnectionNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.draw2d.ui.figures.PolylineConnectionEx;
import org.eclipse.gmf.runtime.notation.View;

import vedit.diagram.edit.policies.MandatoryDepItemSemanticEditPolicy;

/**
 * @generated
 */
public class MandatoryDepEditPart extends ConnectionNodeEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 3002;

	/**
	 * @generated
	 */
	public MandatoryDepEditPart(View view) {
		super(view);
	}

	/**
	 * @generated
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
				new MandatoryDepItemSemanticEditPolicy());
	}

	/**
	 * @generated
	 */
	protected Connection createConnectionFigure() {
		return new MandatoryDepFigure();
	}

	/**
	 * @generated
	 */
	public class MandatoryDepFigure extends PolylineConnectionEx {

		/**
		 * @generated
		 */
		public MandatoryDepFigure() {
			setLineWidth(2);
		}

	}

}
