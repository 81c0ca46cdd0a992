/*
 * Context menu model object with no features of its own; its EClass comes from the package
 * singleton, and GMFToolFactoryImpl.createContextMenu creates instances.
 */
package org.eclipse.gmf.tooldef.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.gmf.tooldef.ContextMenu;
import org.eclipse.gmf.tooldef.GMFToolPackage;

/**
 * An implementation of the model object '<em><b>Context Menu</b></em>'.
 */
public class ContextMenuImpl extends EObjectImpl implements ContextMenu {

	protected ContextMenuImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return GMFToolPackage.eINSTANCE.getContextMenu();
	}

} // ContextMenuImpl
