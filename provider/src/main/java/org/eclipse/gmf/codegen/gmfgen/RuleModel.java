package org.eclipse.gmf.codegen.gmfgen;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The rule model the generator uses: the rule file, every rule it holds, and the rules in use.
 */
public interface RuleModel extends EObject {
	/**
	 * Refers to rules without containing them.
	 */
	EList getRules();

	/**
	 * Contains every rule.
	 */
	EList getAllRules();

	String getRuleFile();

	void setRuleFile(String value);

} // RuleModel
