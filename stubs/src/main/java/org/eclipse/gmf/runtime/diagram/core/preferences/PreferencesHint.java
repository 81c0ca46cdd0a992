/*
 * Stand-in for the GMF runtime's hint naming the preference store that new views take their
 * defaults from. Outside the platform there is no such store: every diagram uses the defaults.
 */
package org.eclipse.gmf.runtime.diagram.core.preferences;

public class PreferencesHint {

	public static final PreferencesHint USE_DEFAULTS = new PreferencesHint("");

	private final String id;

	public PreferencesHint(String id) {
		this.id = id;
	}

	public String toString() {
		return id;
	}
}
