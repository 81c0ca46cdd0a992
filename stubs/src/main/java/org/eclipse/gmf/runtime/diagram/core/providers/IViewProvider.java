/*
 * Stand-in for the GMF runtime's view provider: it creates the node or edge view that shows a
 * model element (which the adapter gives) in a container view, with the type that the semantic
 * hint, or else the element, calls for; null when it does not know the element.
 */
package org.eclipse.gmf.runtime.diagram.core.providers;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

public interface IViewProvider {

	Node createNode(IAdaptable semanticAdapter, View containerView, String semanticHint);

	Edge createEdge(IAdaptable semanticAdapter, View containerView, String semanticHint);
}
