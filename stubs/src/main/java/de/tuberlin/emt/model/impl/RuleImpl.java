/*
 * Stand-in for EMT's rule implementation, which no registry serves; its features are held
 * reflectively, as EMTPackage declares them.
 */
package de.tuberlin.emt.model.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import de.tuberlin.emt.model.LHS;
import de.tuberlin.emt.model.RHS;
import de.tuberlin.emt.model.Rule;

public class RuleImpl extends DynamicEObjectImpl implements Rule {

	RuleImpl(EClass eClass) {
		super(eClass);
	}

	public String getName() {
		return (String) eGet(eClass().getEStructuralFeature("name"));
	}

	public LHS getLHS() {
		return (LHS) eGet(eClass().getEStructuralFeature("lhs"));
	}

	public RHS getRHS() {
		return (RHS) eGet(eClass().getEStructuralFeature("rhs"));
	}

	public EList getNAC() {
		return (EList) eGet(eClass().getEStructuralFeature("nac"));
	}
}
