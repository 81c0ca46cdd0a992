package vedit.diagram.edit.parts;

import org.eclipse.draw2d.Connection;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ConnectionNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.draw2d.ui.figures.PolylineConnectionEx;
import org.eclipse.gmf.runtime.notation.View;

import vedit.diagram.edit.policies.Alt_VP_Fork_DepItemSemanticEditPolicy;

/**
 * @generated
 */
public class Alt_VP_Fork_DepEditPart extends ConnectionNodeEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 3006;

	/**
	 * @generated
	 */
	public Alt_VP_Fork_DepEditPart(View view) {
		super(view);
	}

	/**
	 * @generated
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
				new Alt_VP_Fork_DepItemSemanticEditPolicy());
	}

	/**
	 * @generated
	 */
	protected Connection createConnectionFigure() {
		return new AltDependency();
	}

	/**
	 * @generated
	 */
	public class AltDependency extends PolylineConnectionEx {

		/**
		 * @generated
		 */
		public AltDependency() {
			setLineWidth(2);
			setLineStyle(org.eclipse.swt.SWT.LINE_DOT);
		}

	}

}
