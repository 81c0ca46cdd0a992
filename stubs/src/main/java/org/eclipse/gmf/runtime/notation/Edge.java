/*
 * Stand-in for the GMF runtime's notation Edge: a view drawn as a link from a source view to a
 * target view.
 */
package org.eclipse.gmf.runtime.notation;

public class Edge extends View {

	public Edge() {
		super(NotationPackage.EDGE);
	}

	public View getSource() {
		return (View) eGet(NotationPackage.EDGE__SOURCE);
	}

	public void setSource(View source) {
		eSet(NotationPackage.EDGE__SOURCE, source);
	}

	public View getTarget() {
		return (View) eGet(NotationPackage.EDGE__TARGET);
	}

	public void setTarget(View target) {
		eSet(NotationPackage.EDGE__TARGET, target);
	}
}
