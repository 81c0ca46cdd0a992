/*
 * Stand-in for the GMF runtime's view service: it creates views through the view providers that
 * the plug-ins register, the first that knows the element.
 */
package org.eclipse.gmf.runtime.diagram.core.services;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.diagram.core.providers.IViewProvider;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Asks the registered view providers in the order they were added, and returns the first node or
 * edge that is not null, or null if none gives one; the GMF runtime instead orders its providers
 * by their declared priority.
 */
public class ViewService {

	private static final ViewService INSTANCE = new ViewService();

	private final List providers = new ArrayList();

	public static ViewService getInstance() {
		return INSTANCE;
	}

	public synchronized void addProvider(IViewProvider provider) {
		providers.add(provider);
	}

	public synchronized Node createNode(IAdaptable semanticAdapter, View containerView, String semanticHint) {
		for (Iterator it = providers.iterator(); it.hasNext();) {
			Node node = ((IViewProvider) it.next()).createNode(semanticAdapter, containerView, semanticHint);
			if (node != null) {
				return node;
			}
		}
		return null;
	}

	public synchronized Edge createEdge(IAdaptable semanticAdapter, View containerView, String semanticHint) {
		for (Iterator it = providers.iterator(); it.hasNext();) {
			Edge edge = ((IViewProvider) it.next()).createEdge(semanticAdapter, containerView, semanticHint);
			if (edge != null) {
				return edge;
			}
		}
		return null;
	}
}
