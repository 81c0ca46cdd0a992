/*
 * Stand-in for the GMF runtime's view utility: destroying a view takes the edges from and to it and
 * its child views along.
 */
package org.eclipse.gmf.runtime.diagram.core.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;

public class ViewUtil {

	public static void destroy(View view) {
		List edges = new ArrayList(view.getSourceEdges());
		edges.addAll(view.getTargetEdges());
		for (Iterator it = edges.iterator(); it.hasNext();) {
			destroy((Edge) it.next());
		}
		for (Iterator it = new ArrayList(view.getChildren()).iterator(); it.hasNext();) {
			destroy((View) it.next());
		}
		if (view instanceof Edge) {
			((Edge) view).setSource(null);
			((Edge) view).setTarget(null);
		}
		EcoreUtil.remove(view);
	}
}
