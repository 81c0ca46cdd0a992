/*
 * Stand-in for the part of a running Eclipse platform (OSGi) that starts a plug-in: it creates the
 * plug-in's activator and starts it with a bundle context whose bundle has the plug-in's symbolic
 * name, so that Plugin.getBundle() answers as under OSGi. The bundle and its context answer only
 * what a plug-in asks when it starts: its symbolic name and that it is active; the rest is empty.
 */
package platform;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

public class PluginHost {

	/**
	 * Creates the activator of the given class and starts it as the bundle of the given symbolic
	 * name.
	 */
	public static Plugin start(String activatorClass, final String symbolicName) throws Exception {
		Plugin plugin = (Plugin) Class.forName(activatorClass).getConstructor().newInstance();
		final Bundle bundle = (Bundle) proxy(Bundle.class, new InvocationHandler() {

			public Object invoke(Object self, Method method, Object[] args) {
				if (method.getName().equals("getSymbolicName")) {
					return symbolicName;
				}
				if (method.getName().equals("getState")) {
					return Integer.valueOf(Bundle.ACTIVE);
				}
				return empty(self, method, args);
			}
		});
		BundleContext context = (BundleContext) proxy(BundleContext.class, new InvocationHandler() {

			public Object invoke(Object self, Method method, Object[] args) {
				// Only the no-argument getBundle answers the bundle; getBundle(long) gives null
				// here, where OSGi returns the installed bundle with that id.
				return method.getName().equals("getBundle") && args == null ? bundle : empty(self, method, args);
			}
		});
		plugin.start(context);
		return plugin;
	}

	static Object proxy(Class type, InvocationHandler handler) {
		return Proxy.newProxyInstance(PluginHost.class.getClassLoader(), new Class[] { type }, handler);
	}

	static Object empty(Object self, Method method, Object[] args) {
		if (method.getName().equals("equals")) {
			return Boolean.valueOf(self == args[0]);
		}
		if (method.getName().equals("hashCode")) {
			return Integer.valueOf(System.identityHashCode(self));
		}
		Class type = method.getReturnType();
		if (type == boolean.class) {
			return Boolean.FALSE;
		}
		if (type == int.class || type == long.class) {
			return type == int.class ? (Object) Integer.valueOf(0) : Long.valueOf(0);
		}
		return null;
	}
}
