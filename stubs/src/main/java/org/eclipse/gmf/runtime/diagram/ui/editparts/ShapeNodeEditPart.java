/*
 * Stand-in for the GMF runtime's edit part of a node view: the figure createNodeShape makes, placed
 * on its parent by the node's bounds, holding the figures of its labels.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

public abstract class ShapeNodeEditPart extends org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart {

	public ShapeNodeEditPart(View view) {
		super(view);
	}

	protected IFigure createFigure() {
		return createNodeShape();
	}

	protected abstract IFigure createNodeShape();

	protected void refreshVisuals() {
		((GraphicalEditPart) getParent()).setLayoutConstraint(this, getFigure(), ((Node) getModel()).getBounds());
	}
}
