package org.eclipse.gmf.tooldef;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Context Menu</b></em>'.
 */
public interface ContextMenu extends EObject {
} // ContextMenu
