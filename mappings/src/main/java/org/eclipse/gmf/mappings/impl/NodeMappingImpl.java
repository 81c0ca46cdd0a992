package org.eclipse.gmf.mappings.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.gmf.mappings.GMFMapPackage;
import org.eclipse.gmf.mappings.NodeMapping;

/**
 * An implementation of the model object '<em><b>Node Mapping</b></em>'.
 */
public class NodeMappingImpl extends MappingEntryImpl implements NodeMapping {

	protected NodeMappingImpl() {
		super();
	}

	/**
	 * Adds no features of its own; only the EClass differs from MappingEntryImpl.
	 */
	protected EClass eStaticClass() {
		return GMFMapPackage.eINSTANCE.getNodeMapping();
	}

} // NodeMappingImpl
