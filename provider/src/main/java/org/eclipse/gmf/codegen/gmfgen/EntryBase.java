package org.eclipse.gmf.codegen.gmfgen;

import org.eclipse.emf.ecore.EObject;

/**
 * A palette entry: its title, description, icons and the name of the method that creates it.
 */
public interface EntryBase extends EObject {
	String getTitle();

	void setTitle(String value);

	String getDescription();

	void setDescription(String value);

	String getLargeIconPath();

	void setLargeIconPath(String value);

	String getSmallIconPath();

	void setSmallIconPath(String value);

	/**
	 * Each attribute is null until set; null is its default and counts as unset.
	 */
	String getCreateMethodName();

	void setCreateMethodName(String value);

} // EntryBase
