/*
 * Factory for the tool model: init reuses a factory already registered under the package's
 * namespace URI or makes a new one, and create maps a classifier id to the matching constructor.
 */
package org.eclipse.gmf.tooldef.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.gmf.tooldef.ContextMenu;
import org.eclipse.gmf.tooldef.GMFToolFactory;
import org.eclipse.gmf.tooldef.GMFToolPackage;
import org.eclipse.gmf.tooldef.TransRuleApplicationTool;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class GMFToolFactoryImpl extends EFactoryImpl implements GMFToolFactory {

	/**
	 * Creates the default factory implementation.
	 */
	public static GMFToolFactory init() {
		// A failed registry lookup is logged rather than thrown, so init still falls back to a new
		// factory.
		try {
			GMFToolFactory theGMFToolFactory = (GMFToolFactory)EPackage.Registry.INSTANCE.getEFactory(GMFToolPackage.eNS_URI);
			if (theGMFToolFactory != null) {
				return theGMFToolFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new GMFToolFactoryImpl();
	}

	public GMFToolFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// Dispatches on the classifier ids the package assigns; ABSTRACT_TOOL (0) and any unknown
		// id reach the default and throw, so the abstract class is never instantiated.
		switch (eClass.getClassifierID()) {
			case GMFToolPackage.TRANS_RULE_APPLICATION_TOOL: return createTransRuleApplicationTool();
			case GMFToolPackage.CONTEXT_MENU: return createContextMenu();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public TransRuleApplicationTool createTransRuleApplicationTool() {
		TransRuleApplicationToolImpl transRuleApplicationTool = new TransRuleApplicationToolImpl();
		return transRuleApplicationTool;
	}

	public ContextMenu createContextMenu() {
		ContextMenuImpl contextMenu = new ContextMenuImpl();
		return contextMenu;
	}

} // GMFToolFactoryImpl
