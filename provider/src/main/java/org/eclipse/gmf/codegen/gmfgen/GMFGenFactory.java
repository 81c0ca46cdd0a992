package org.eclipse.gmf.codegen.gmfgen;

import org.eclipse.emf.ecore.EFactory;

import org.eclipse.gmf.codegen.gmfgen.impl.GMFGenFactoryImpl;

/**
 * The <b>Factory</b> for the model: one create method for each concrete class.
 */
public interface GMFGenFactory extends EFactory {

	/**
	 * Taken from the registry or newly made; the package's constructor reads it.
	 */
	GMFGenFactory eINSTANCE = GMFGenFactoryImpl.init();

	Rule createRule();

	RuleModel createRuleModel();

	TransRuleToolEntry createTransRuleToolEntry();

	Palette createPalette();

	GMFGenPackage getGMFGenPackage();

} //GMFGenFactory
