package org.eclipse.gmf.codegen.gmfgen.presentation;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * The resource locator of the generator model's editor plug-in: the item providers' strings come
 * from its plugin.properties and their icons from its icons folder.
 */
public final class EditorPlugin extends EMFPlugin {
	/**
	 * Keep track of the singleton.
	 */
	public static final EditorPlugin INSTANCE = new EditorPlugin();

	/**
	 * Create the instance.
	 */
	public EditorPlugin() {
		// With an empty delegate array, keys missing from this plug-in's own properties are not
		// looked up anywhere else.
		super(new ResourceLocator[] {});
	}

	/**
	 * There is no running platform plug-in behind this locator, so the strings and icons are read
	 * from the folder or jar that holds this class.
	 */
	@Override
	public ResourceLocator getPluginResourceLocator() {
		return null;
	}

}
