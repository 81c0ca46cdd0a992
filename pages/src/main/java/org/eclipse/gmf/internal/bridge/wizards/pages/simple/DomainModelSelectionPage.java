package org.eclipse.gmf.internal.bridge.wizards.pages.simple;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.gmf.internal.common.ui.ExtensibleModelSelectionPage;
import org.eclipse.gmf.internal.common.ui.ResourceLocationProvider;

/**
 * The mapping wizard's page that picks the domain model, an .ecore file.
 */
public class DomainModelSelectionPage extends ExtensibleModelSelectionPage {

	public DomainModelSelectionPage(String pageId, ResourceLocationProvider rloc, ResourceSet resourceSet) {
		super(pageId, rloc, resourceSet);
	}

	/**
	 * Filters the browse dialog and picks the starting location.
	 */
	protected String getModelFileExtension() {
		return "ecore";
	}

	/**
	 * The package of the loaded domain model, or null before one is loaded.
	 */
	public EPackage getContents() {
		Resource resource = getResource();
		// An empty resource, or one whose first root is not an EPackage, also gives null; roots
		// after the first are ignored.
		if (resource == null || resource.getContents().isEmpty() || !(resource.getContents().get(0) instanceof EPackage)) {
			return null;
		}
		return (EPackage) resource.getContents().get(0);
	}
}
