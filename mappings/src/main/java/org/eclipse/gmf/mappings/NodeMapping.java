package org.eclipse.gmf.mappings;

/**
 * A representation of the model object '<em><b>Node Mapping</b></em>'.
 */
public interface NodeMapping extends MappingEntry {
} // NodeMapping
