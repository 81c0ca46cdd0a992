package org.eclipse.gmf.internal.bridge.wizards;

import org.eclipse.emf.common.CommonPlugin;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class WizardUtil {

	/**
	 * The absolute file-system path of a file URI or a platform URI. In Eclipse the platform
	 * resolves a platform URI; outside it, EMF's platform resource map does.
	 */
	public static String getAbsolutePath(URI uri) {
		// A platform URI missing from the map yields null here, and then the original URI goes to
		// CommonPlugin.resolve.
		URI resolved = uri.isPlatformResource() ? EcorePlugin.resolvePlatformResourcePath(uri.toPlatformString(true)) : null;
		return CommonPlugin.resolve(resolved != null ? resolved : uri).toFileString();
	}
}
