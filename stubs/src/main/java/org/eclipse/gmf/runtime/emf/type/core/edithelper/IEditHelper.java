/*
 * Stand-in for the GMF runtime's edit helper interface: what an element type carries to edit its
 * elements. Nothing outside GMF's type service calls its members, so it declares none.
 */
package org.eclipse.gmf.runtime.emf.type.core.edithelper;

public interface IEditHelper {
}
