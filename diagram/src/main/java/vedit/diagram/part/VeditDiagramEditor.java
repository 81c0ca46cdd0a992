package vedit.diagram.part;

import java.util.Collections;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramEditor;
import org.eclipse.gmf.runtime.notation.Diagram;

import vedit.Vmodel;
import vedit.diagram.edit.parts.VeditEditPartFactory;
import vedit.diagram.edit.parts.VmodelEditPart;
import vedit.diagram.providers.VeditPaletteProvider;

/**
 * Opens the Vmodel of a .vedit file as a diagram, whose views the canonical edit policies build
 * from the model, and saves the model back to its file.
 * 
 * @generated
 */
public class VeditDiagramEditor extends DiagramEditor {

	/**
	 * @generated
	 */
	private final Resource resource;

	/**
	 * @generated
	 */
	private final Diagram diagram;

	/**
	 * @generated
	 */
	public VeditDiagramEditor(URI modelURI) {
		resource = new ResourceSetImpl().getResource(modelURI, true);
		diagram = new Diagram();
		diagram.setType(VmodelEditPart.MODEL_ID);
		diagram.setElement((Vmodel) resource.getContents().get(0));
	}

	/**
	 * @generated
	 */
	public Diagram getDiagram() {
		return diagram;
	}

	/**
	 * @generated
	 */
	protected EditPartFactory getEditPartFactory() {
		return new VeditEditPartFactory();
	}

	/**
	 * @generated
	 */
	protected void fillPalette(PaletteRoot root) {
		new VeditPaletteProvider().contributeToPalette(null, diagram, root, Collections.EMPTY_MAP);
	}

	/**
	 * @generated
	 */
	public void doSave() throws Exception {
		resource.save(Collections.EMPTY_MAP);
	}
}
