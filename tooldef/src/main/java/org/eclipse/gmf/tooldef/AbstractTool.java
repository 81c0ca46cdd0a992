package org.eclipse.gmf.tooldef;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Abstract Tool</b></em>'.
 */
public interface AbstractTool extends EObject {
} // AbstractTool
