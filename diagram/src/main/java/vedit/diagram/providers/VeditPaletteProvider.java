package vedit.diagram.providers;

import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.diagram.ui.services.palette.IPaletteProvider;
import org.eclipse.ui.IEditorPart;

import vedit.diagram.part.VeditPaletteFactory;

/**
 * @generated
 */
public class VeditPaletteProvider extends AbstractProvider implements IPaletteProvider {

	/**
	 * @generated
	 */
	public void contributeToPalette(IEditorPart editor, Object content, PaletteRoot root, Map predefinedEntries) {
		VeditPaletteFactory paletteFactory = new VeditPaletteFactory();
		paletteFactory.fillPalette(root);
	}

	/**
	 * @generated
	 */
	public void setContributions(IConfigurationElement element) {
	}

	/**
	 * @generated
	 */
	public boolean provides(IOperation operation) {
		return false;
	}
}
