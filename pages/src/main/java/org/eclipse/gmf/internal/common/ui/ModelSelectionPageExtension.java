package org.eclipse.gmf.internal.common.ui;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.swt.widgets.Composite;

/**
 * A part of an {@link ExtensibleModelSelectionPage}: it adds its controls below the page's location
 * row and is told of each model the page loads.
 */
public interface ModelSelectionPageExtension {

	void createControl(Composite parent);

	/**
	 * Called after each load that gives a resource, never with null.
	 */
	void setResource(Resource resource);
}
