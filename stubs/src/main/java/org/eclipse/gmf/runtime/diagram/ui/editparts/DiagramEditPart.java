/*
 * Stand-in for the GMF runtime's diagram edit part: the contents of the viewer, a freeform layer on
 * which the node figures lie where their bounds say; nodes are created and moved on it.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.XYLayoutEditPolicy;
import org.eclipse.gmf.runtime.notation.View;

public class DiagramEditPart extends GraphicalEditPart {

	public DiagramEditPart(View diagram) {
		super(diagram);
	}

	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicy.LAYOUT_ROLE, new XYLayoutEditPolicy());
	}

	protected IFigure createFigure() {
		IFigure figure = new FreeformLayer();
		figure.setLayoutManager(new FreeformLayout());
		return figure;
	}
}
