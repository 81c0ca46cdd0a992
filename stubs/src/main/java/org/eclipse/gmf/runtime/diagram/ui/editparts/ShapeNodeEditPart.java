/*
 * Stand-in for the GMF runtime's edit part of a node view: the figure createNodeShape makes, placed
 * on its parent by the node's bounds, holding the figures of its labels. Its links, and the feedback
 * of a link being drawn, end on the figure's box.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.draw2d.ChopboxAnchor;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

public abstract class ShapeNodeEditPart extends org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart implements NodeEditPart {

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

	/**
	 * GMF's node edit part takes its anchors from the node figure, not a chopbox.
	 */
	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection) {
		return new ChopboxAnchor(getFigure());
	}

	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		return new ChopboxAnchor(getFigure());
	}

	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection) {
		return new ChopboxAnchor(getFigure());
	}

	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		return new ChopboxAnchor(getFigure());
	}
}
