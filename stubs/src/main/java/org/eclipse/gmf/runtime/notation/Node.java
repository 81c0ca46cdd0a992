/*
 * Stand-in for the GMF runtime's notation Node: a view drawn as a shape (or a label inside one),
 * placed by its bounds; a width or height of -1 takes the figure's preferred size.
 */
package org.eclipse.gmf.runtime.notation;

import org.eclipse.draw2d.geometry.Rectangle;

public class Node extends View {

	public Node() {
		super(NotationPackage.NODE);
	}

	public Rectangle getBounds() {
		Rectangle bounds = (Rectangle) eGet(NotationPackage.NODE__BOUNDS);
		return bounds == null ? new Rectangle(0, 0, -1, -1) : bounds.getCopy();
	}

	public void setBounds(Rectangle bounds) {
		eSet(NotationPackage.NODE__BOUNDS, bounds.getCopy());
	}
}
