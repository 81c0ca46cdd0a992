/*
 * Stand-in for the GMF runtime's base edit helper, which generated edit helpers extend.
 */
package org.eclipse.gmf.runtime.emf.type.core.edithelper;

public abstract class AbstractEditHelper implements IEditHelper {
}
