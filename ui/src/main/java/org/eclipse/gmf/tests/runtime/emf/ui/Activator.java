/*
 * Plugin activator that adds nothing beyond the inherited AbstractUIPlugin lifecycle.
 */
package org.eclipse.gmf.tests.runtime.emf.ui;

import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Empty activator class
 * 
 */
public class Activator extends AbstractUIPlugin {

	/**
	 * The platform creates activators through this public no-argument constructor.
	 */
	public Activator() {
		super();
	}

}
