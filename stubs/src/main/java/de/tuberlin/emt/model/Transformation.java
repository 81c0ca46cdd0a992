/*
 * Stand-in for EMT's transformation (de.tuberlin.emt.model.Transformation), which no registry
 * serves: the root of a rule model (.emt) file, holding its rules.
 */
package de.tuberlin.emt.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Transformation extends EObject {

	/**
	 * The rules of this transformation, each a {@link Rule}.
	 */
	EList getRules();
}
