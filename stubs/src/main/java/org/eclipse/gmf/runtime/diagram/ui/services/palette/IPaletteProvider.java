/*
 * Stand-in for the GMF runtime's palette provider: it adds its drawers and tools to an editor's
 * palette.
 */
package org.eclipse.gmf.runtime.diagram.ui.services.palette;

import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gmf.runtime.common.core.service.IProvider;
import org.eclipse.ui.IEditorPart;

public interface IPaletteProvider extends IProvider {

	void contributeToPalette(IEditorPart editor, Object content, PaletteRoot root, Map predefinedEntries);

	void setContributions(IConfigurationElement configElement);
}
