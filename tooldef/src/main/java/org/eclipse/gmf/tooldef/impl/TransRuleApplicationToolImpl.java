/*
 * Implements TransRuleApplicationTool with the fields and behaviour of AbstractToolImpl, and adds
 * only the lookup of its own EMF metaclass.
 */
package org.eclipse.gmf.tooldef.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.gmf.tooldef.GMFToolPackage;
import org.eclipse.gmf.tooldef.TransRuleApplicationTool;

public class TransRuleApplicationToolImpl extends AbstractToolImpl implements TransRuleApplicationTool {
	protected TransRuleApplicationToolImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The metaclass comes from the package singleton, so EMF reflection reports this type and
		// not its parent.
		return GMFToolPackage.eINSTANCE.getTransRuleApplicationTool();
	}
}
