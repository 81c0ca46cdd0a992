package org.eclipse.gmf.mappings;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Mapping Entry</b></em>': maps a class of the
 * domain model.
 */
public interface MappingEntry extends EObject {

	/**
	 * Resolves a proxy on access, so the class can live in another resource. Returns null when
	 * unset.
	 */
	EClass getDomainMetaElement();

	void setDomainMetaElement(EClass value);

} // MappingEntry
