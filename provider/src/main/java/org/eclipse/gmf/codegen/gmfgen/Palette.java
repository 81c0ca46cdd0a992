package org.eclipse.gmf.codegen.gmfgen;

import org.eclipse.emf.ecore.EObject;

/**
 * The generated diagram's palette, which a transformation rule tool entry belongs to.
 */
public interface Palette extends EObject {
} // Palette
