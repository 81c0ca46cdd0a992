package org.eclipse.gmf.tooldef;

import org.eclipse.emf.ecore.EFactory;
import org.eclipse.gmf.tooldef.impl.GMFToolFactoryImpl;

/**
 * The <b>Factory</b> for the tool definition model; loading a tool model makes its objects here too.
 */
public interface GMFToolFactory extends EFactory {

	/**
	 * Set on first use: the factory registered under eNS_URI if there is one, else a new
	 * GMFToolFactoryImpl.
	 */
	GMFToolFactory eINSTANCE = GMFToolFactoryImpl.init();

	TransRuleApplicationTool createTransRuleApplicationTool();

	ContextMenu createContextMenu();

} // GMFToolFactory
