package org.eclipse.gmf.codegen.gmfgen;

import org.eclipse.emf.ecore.EObject;

/**
 * A transformation rule of the rule model, known by its ID and name.
 */
public interface Rule extends EObject {
	/**
	 * An EInt with no default literal, so an unset rule reads 0.
	 */
	int getRuleID();

	void setRuleID(int value);

	String getRuleName();

	void setRuleName(String value);

} // Rule
