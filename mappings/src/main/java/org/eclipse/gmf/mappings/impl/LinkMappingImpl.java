package org.eclipse.gmf.mappings.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.gmf.mappings.GMFMapPackage;
import org.eclipse.gmf.mappings.LinkMapping;

/**
 * An implementation of the model object '<em><b>Link Mapping</b></em>'.
 */
public class LinkMappingImpl extends MappingEntryImpl implements LinkMapping {

	protected LinkMappingImpl() {
		super();
	}

	/**
	 * LinkMapping has no own features, so MappingEntryImpl handles all of its feature ids.
	 */
	protected EClass eStaticClass() {
		return GMFMapPackage.eINSTANCE.getLinkMapping();
	}

} // LinkMappingImpl
