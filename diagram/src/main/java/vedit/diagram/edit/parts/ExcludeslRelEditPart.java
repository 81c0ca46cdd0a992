package vedit.diagram.edit.parts;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.PolylineDecoration;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ConnectionNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.draw2d.ui.figures.PolylineConnectionEx;
import org.eclipse.gmf.runtime.notation.View;

import vedit.diagram.edit.policies.ExcludeslRelItemSemanticEditPolicy;

/**
 * @generated
 */
public class ExcludeslRelEditPart extends ConnectionNodeEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 3004;

	/**
	 * @generated
	 */
	public ExcludeslRelEditPart(View view) {
		super(view);
	}

	/**
	 * @generated
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
				new ExcludeslRelItemSemanticEditPolicy());
	}

	/**
	 * @generated
	 */
	protected Connection createConnectionFigure() {
		return new ExcludeslRelFigure();
	}

	/**
	 * @generated
	 */
	public class ExcludeslRelFigure extends PolylineConnectionEx {

		/**
		 * @generated
		 */
		public ExcludeslRelFigure() {
			setLineStyle(org.eclipse.swt.SWT.LINE_DASHDOT);
			setSourceDecoration(createDecoration());
			setTargetDecoration(createDecoration());
		}

		/**
		 * @generated
		 */
		private PolylineDecoration createDecoration() {
			PolylineDecoration df = new PolylineDecoration();
			PointList pl = new PointList();
			pl.addPoint(-1, 1);
			pl.addPoint(0, 0);
			pl.addPoint(-1, -1);
			df.setTemplate(pl);
			df.setScale(getMapMode().DPtoLP(7), getMapMode().DPtoLP(3));
			return df;
		}

	}

}
