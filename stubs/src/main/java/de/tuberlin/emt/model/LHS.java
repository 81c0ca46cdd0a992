/*
 * Stand-in for EMT's rule graph (de.tuberlin.emt.model.LHS), which no registry serves: the left-hand side
 * of a rule, a graph of domain model objects.
 */
package de.tuberlin.emt.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface LHS extends EObject {

	/**
	 * Every object of this graph, the ones nested in other objects too.
	 */
	EList getAllObjects();
}
