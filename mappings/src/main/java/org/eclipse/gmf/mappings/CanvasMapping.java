package org.eclipse.gmf.mappings;

import de.tuberlin.emt.model.Transformation;

/**
 * A representation of the model object '<em><b>Canvas Mapping</b></em>': its domain meta element
 * is the diagram's top class, its rule model the EMT transformation whose rules the mapping maps.
 */
public interface CanvasMapping extends MappingEntry {

	/**
	 * Resolves a proxy to the Transformation on access, and returns null when unset.
	 */
	Transformation getRuleModel();

	void setRuleModel(Transformation value);

} // CanvasMapping
