/*
 * Stand-in for the GMF runtime's root edit part of a diagram viewer: GEF's scalable freeform root,
 * which outside the platform (no adapter manager) adapts only to its own helpers.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.gef.AutoexposeHelper;
import org.eclipse.gef.ExposeHelper;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.gef.editparts.ViewportExposeHelper;

public class DiagramRootEditPart extends ScalableFreeformRootEditPart {

	public Object getAdapter(Class key) {
		if (key == AutoexposeHelper.class) {
			return super.getAdapter(key);
		}
		if (key == ExposeHelper.class) {
			return new ViewportExposeHelper(this);
		}
		return key.isInstance(this) ? this : null;
	}
}
