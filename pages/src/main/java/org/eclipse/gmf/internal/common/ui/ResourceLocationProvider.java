package org.eclipse.gmf.internal.common.ui;

import org.eclipse.emf.common.util.URI;

/**
 * The locations of the resources a wizard was started with (in Eclipse, those selected in the
 * workbench), from which a model selection page takes its starting location.
 */
public class ResourceLocationProvider {

	private final URI[] locations;

	public ResourceLocationProvider(URI[] locations) {
		this.locations = locations;
	}

	/**
	 * The first location with the given file extension, or null.
	 */
	public URI getLocation(String fileExtension) {
		for (int i = 0; i < locations.length; i++) {
			// The extension is compared exactly, so case matters and a location without extension
			// never matches.
			if (fileExtension.equals(locations[i].fileExtension())) {
				return locations[i];
			}
		}
		return null;
	}
}
