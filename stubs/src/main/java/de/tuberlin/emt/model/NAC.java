/*
 * Stand-in for EMT's rule graph (de.tuberlin.emt.model.NAC), which no registry serves: the negative application condition
 * of a rule, a graph of domain model objects.
 */
package de.tuberlin.emt.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface NAC extends EObject {

	/**
	 * Every object of this graph, the ones nested in other objects too.
	 */
	EList getAllObjects();
}
