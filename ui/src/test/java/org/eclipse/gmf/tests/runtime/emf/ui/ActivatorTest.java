/*
 * Checks that PluginHost starts the activator outside OSGi and that Plugin.getBundle then reports
 * the symbolic name that was passed in, through the proxied bundle context.
 */
package org.eclipse.gmf.tests.runtime.emf.ui;

import static org.junit.Assert.*;

import org.eclipse.core.runtime.Plugin;
import org.junit.Test;

import platform.PluginHost;

public class ActivatorTest {

	@Test
	public void platformCreatesAndStartsTheActivatorWithItsBundle() throws Exception {
		Plugin plugin = PluginHost.start(Activator.class.getName(), "org.eclipse.gmf.tests.runtime.emf.ui");
		assertTrue(plugin instanceof Activator);
		assertEquals("org.eclipse.gmf.tests.runtime.emf.ui", plugin.getBundle().getSymbolicName());
	}
}
