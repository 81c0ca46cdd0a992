package org.eclipse.gmf.tooldef;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.gmf.tooldef.impl.GMFToolPackageImpl;

/**
 * The <b>Package</b> for the tool definition model.
 */
public interface GMFToolPackage extends EPackage {

	String eNAME = "gmftool";

	String eNS_URI = "gmftool";

	String eNS_PREFIX = "gmftool";

	/**
	 * Built once by GMFToolPackageImpl.init; later calls of init read the package back from
	 * EPackage.Registry under eNS_URI.
	 */
	GMFToolPackage eINSTANCE = GMFToolPackageImpl.init();

	/**
	 * Class ids, in the order the classes are created in the package.
	 */
	int ABSTRACT_TOOL = 0;

	int TRANS_RULE_APPLICATION_TOOL = 1;

	int CONTEXT_MENU = 2;

	EClass getAbstractTool();

	EClass getTransRuleApplicationTool();

	EClass getContextMenu();

} // GMFToolPackage
