/*
 * Base model object for abstract tools, whose EClass comes from the tool package singleton, so the
 * first call initializes that package; the factory never instantiates this class.
 */
package org.eclipse.gmf.tooldef.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.gmf.tooldef.AbstractTool;
import org.eclipse.gmf.tooldef.GMFToolPackage;

/**
 * An implementation of the model object '<em><b>Abstract Tool</b></em>'.
 */
public abstract class AbstractToolImpl extends EObjectImpl implements AbstractTool {

	protected AbstractToolImpl() {
		super();
	}

	/**
	 * Subclasses that don't override this report the AbstractTool class.
	 */
	protected EClass eStaticClass() {
		return GMFToolPackage.eINSTANCE.getAbstractTool();
	}

} // AbstractToolImpl
