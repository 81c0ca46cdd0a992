/*
 * Stand-in for EMT's transformation rule (de.tuberlin.emt.model.Rule), which no registry serves:
 * a named rule with its left-hand side, right-hand side and negative application conditions.
 */
package de.tuberlin.emt.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Rule extends EObject {

	String getName();

	LHS getLHS();

	RHS getRHS();

	/**
	 * The negative application conditions, each a {@link NAC}.
	 */
	EList getNAC();
}
