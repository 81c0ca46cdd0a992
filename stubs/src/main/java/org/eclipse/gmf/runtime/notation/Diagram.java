/*
 * Stand-in for the GMF runtime's notation Diagram: the root view, whose type is the model ID and
 * which holds the edges between its views.
 */
package org.eclipse.gmf.runtime.notation;

import org.eclipse.emf.common.util.EList;

public class Diagram extends View {

	public Diagram() {
		super(NotationPackage.DIAGRAM);
	}

	public EList getEdges() {
		return (EList) eGet(NotationPackage.DIAGRAM__EDGES);
	}
}
