package org.eclipse.gmf.mappings;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Mapping</b></em>', the root of a mapping model.
 */
public interface Mapping extends EObject {

	/**
	 * The top nodes, each a {@link TopNodeReference}.
	 */
	EList getNodes();

	/**
	 * The links, each a {@link LinkMapping}.
	 */
	EList getLinks();

	/**
	 * Is required (1..1) and contained, so the canvas mapping belongs to this Mapping only.
	 */
	CanvasMapping getDiagram();

	void setDiagram(CanvasMapping value);

	/**
	 * The transformation rule mappings, each a {@link TransRuleMapping}.
	 */
	EList getTransformationRules();

} // Mapping
