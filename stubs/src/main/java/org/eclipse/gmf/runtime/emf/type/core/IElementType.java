/*
 * Stand-in for the GMF runtime's element type: the kind of model element that a palette tool, a
 * request or a command creates. It adapts to itself, so that it can serve as a hint.
 */
package org.eclipse.gmf.runtime.emf.type.core;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.gmf.runtime.emf.type.core.edithelper.IEditHelper;

public interface IElementType extends IAdaptable {

	EClass getEClass();

	IEditHelper getEditHelper();
}
