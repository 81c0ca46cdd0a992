package org.eclipse.gmf.mappings;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.tooldef.ContextMenu;

/**
 * A representation of the model object '<em><b>Menu Owner</b></em>'.
 */
public interface MenuOwner extends EObject {

	/**
	 * Is not contained: the menu lives elsewhere and a proxy is resolved on access.
	 */
	ContextMenu getContextMenu();

	void setContextMenu(ContextMenu value);

} // MenuOwner
