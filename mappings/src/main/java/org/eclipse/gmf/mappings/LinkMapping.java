package org.eclipse.gmf.mappings;

/**
 * A representation of the model object '<em><b>Link Mapping</b></em>'.
 */
public interface LinkMapping extends MappingEntry {
} // LinkMapping
