package org.eclipse.gmf.mappings;

import de.tuberlin.emt.model.Rule;

/**
 * A representation of the model object '<em><b>Trans Rule Mapping</b></em>'.
 */
public interface TransRuleMapping extends ToolOwner, MenuOwner
{
	/**
	 * Returns the value of the '<em><b>Trans Rule</b></em>' reference.
	 */
	Rule getTransRule();

	/**
	 * Sets the value of the '{@link org.eclipse.gmf.mappings.TransRuleMapping#getTransRule <em>Trans Rule</em>}' reference.
	 */
	void setTransRule(Rule value);

} // TransRuleMapping
