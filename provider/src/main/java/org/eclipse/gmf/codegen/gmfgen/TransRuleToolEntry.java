package org.eclipse.gmf.codegen.gmfgen;

/**
 * A palette entry whose tool applies a transformation rule.
 */
public interface TransRuleToolEntry extends EntryBase {
	boolean isDefault();

	void setDefault(boolean value);

	String getTransRuleClassName();

	void setTransRuleClassName(String value);

	String getQualifiedToolName();

	void setQualifiedToolName(String value);

	/**
	 * Refers to the palette, which has no features and does not contain the entry.
	 */
	Palette getPalette();

	void setPalette(Palette value);

} // TransRuleToolEntry
