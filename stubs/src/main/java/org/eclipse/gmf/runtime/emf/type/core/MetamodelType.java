/*
 * Stand-in for the GMF runtime's metamodel type: an element type for one EClass, with its edit
 * helper.
 */
package org.eclipse.gmf.runtime.emf.type.core;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.gmf.runtime.emf.type.core.edithelper.IEditHelper;

public class MetamodelType implements IElementType {

	private final EClass eClass;

	private final IEditHelper editHelper;

	public MetamodelType(EClass eClass, IEditHelper editHelper) {
		this.eClass = eClass;
		this.editHelper = editHelper;
	}

	public EClass getEClass() {
		return eClass;
	}

	public IEditHelper getEditHelper() {
		return editHelper;
	}

	public Object getAdapter(Class adapter) {
		return adapter.isInstance(this) ? this : null;
	}

	public String toString() {
		return eClass.getName();
	}
}
