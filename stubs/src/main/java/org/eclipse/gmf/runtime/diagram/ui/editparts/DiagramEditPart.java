/*
 * Stand-in for the GMF runtime's diagram edit part: the contents of the viewer, a freeform layer on
 * which the node figures lie where their bounds say.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gmf.runtime.notation.View;

public class DiagramEditPart extends GraphicalEditPart {

	public DiagramEditPart(View diagram) {
		super(diagram);
	}

	protected IFigure createFigure() {
		IFigure figure = new FreeformLayer();
		figure.setLayoutManager(new FreeformLayout());
		return figure;
	}
}
