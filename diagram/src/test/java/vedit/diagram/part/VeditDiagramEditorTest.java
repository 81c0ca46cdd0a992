/*
 * Opens the real diagram editor on a saved model file and drives it the way GEF tools do, through
 * requests and the editor's command stack. Before each test, openEditor writes a model to a
 * temporary file and opens the editor on it in a new shell: one variation point, one variant, one
 * alt fork, a mandatory dependency from the variation point to the variant, and a requires
 * relation back. It then reads the loaded objects from the editor's diagram, since those are the
 * ones the views refer to. The helpers find a view by scanning the diagram, its edit part through
 * the viewer's registry, and a node's label text. The connect helper plays both phases of a
 * connection request. closeEditor disposes the shell after each test.
 */
package vedit.diagram.part;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Collections;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeConnectionRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeRequest;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import platform.PluginHost;
import vedit.AltFork;
import vedit.MandatoryDep;
import vedit.RequiresRel;
import vedit.Variant;
import vedit.VariationPoint;
import vedit.VeditFactory;
import vedit.Vmodel;
import vedit.diagram.edit.parts.AltForkEditPart;
import vedit.diagram.edit.parts.MandatoryDepEditPart;
import vedit.diagram.edit.parts.RequiresRelEditPart;
import vedit.diagram.edit.parts.VariantEditPart;
import vedit.diagram.edit.parts.VariationPointEditPart;
import vedit.diagram.providers.VeditElementTypes;

/**
 * The vedit diagram editor on a model file, as the user drives it through GEF's requests.
 */
public class VeditDiagramEditorTest {

	private static final VeditFactory F = VeditFactory.eINSTANCE;

	/**
	 * Fresh folder per test; it holds the model file m.vedit.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private Shell shell;

	private URI uri;

	/**
	 * The editor's loaded copy of the model and its three nodes, set in openEditor; they are not
	 * the objects that were saved.
	 */
	private Vmodel model;

	private VariationPoint colour;

	private Variant red;

	private AltFork fork;

	private VeditDiagramEditor editor;

	private GraphicalViewer viewer;

	@BeforeClass
	public static void startPlugin() throws Exception {
		// Lets a plain ResourceSet create and load files ending in .vedit as XMI; without it
		// createResource finds no factory for the file.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("vedit", new XMIResourceFactoryImpl());
		Display.getDefault();
		PluginHost.start(VeditDiagramEditorPlugin.class.getName(), "vedit.diagram");
	}

	@Before
	public void openEditor() throws Exception {
		Vmodel saved = F.createVmodel();
		VariationPoint vp = F.createVariationPoint();
		vp.setVPname("Colour");
		Variant variant = F.createVariant();
		variant.setVname("Red");
		saved.getVps().add(vp);
		saved.getElems().add(variant);
		saved.getAltforks().add(F.createAltFork());
		MandatoryDep mandatory = F.createMandatoryDep();
		mandatory.setD_start(vp);
		mandatory.setD_end(variant);
		saved.getDeps().add(mandatory);
		RequiresRel requires = F.createRequiresRel();
		requires.setR_start(variant);
		requires.setR_end(vp);
		saved.getRels().add(requires);
		// Absolute file URI, so the editor and the reload in the save test read the same file.
		uri = URI.createFileURI(new File(tmp.getRoot(), "m.vedit").getAbsolutePath());
		Resource resource = new ResourceSetImpl().createResource(uri);
		resource.getContents().add(saved);
		resource.save(Collections.EMPTY_MAP);

		shell = new Shell();
		editor = new VeditDiagramEditor(uri);
		editor.createPartControl(shell);
		viewer = editor.getDiagramGraphicalViewer();
		// The objects built above belong to the save-time resource set, so the test takes the
		// editor's own copies from the diagram's element.
		model = (Vmodel) editor.getDiagram().getElement();
		colour = (VariationPoint) model.getVps().get(0);
		red = (Variant) model.getElems().get(0);
		fork = (AltFork) model.getAltforks().get(0);
	}

	@After
	public void closeEditor() {
		shell.dispose();
	}

	private View view(EObject element) {
		// Scans every object under the diagram; label views leave their element unset, so the
		// first match is the node or edge view itself, and null means the element has no view.
		for (Iterator it = editor.getDiagram().eAllContents(); it.hasNext();) {
			View view = (View) it.next();
			if (view.isSetElement() && view.getElement() == element) {
				return view;
			}
		}
		return null;
	}

	private GraphicalEditPart part(EObject element) {
		// The viewer's registry maps each view to its edit part; an element without a view gives
		// null.
		return (GraphicalEditPart) viewer.getEditPartRegistry().get(view(element));
	}

	private String labelText(EObject element) {
		// The first child of a node's edit part is its label part, whose figure is a draw2d Label.
		return ((Label) ((GraphicalEditPart) part(element).getChildren().get(0)).getFigure()).getText();
	}

	private void execute(Command command) {
		// Runs commands on the editor's own command stack, as a tool would.
		viewer.getEditDomain().getCommandStack().execute(command);
	}

	private Command connect(IElementType type, EObject source, EObject target) {
		// One request is sent twice: first to the source part as a connection start, then to the
		// target part as a connection end, whose command is returned. The start command is not
		// kept, but the source part sees the request first, as it would with the tool. A refused
		// link gives null or a command that cannot execute.
		CreateUnspecifiedTypeConnectionRequest request = new CreateUnspecifiedTypeConnectionRequest(Collections.singletonList(type));
		request.setType(RequestConstants.REQ_CONNECTION_START);
		request.setSourceEditPart(part(source));
		part(source).getCommand(request);
		request.setType(RequestConstants.REQ_CONNECTION_END);
		request.setTargetEditPart(part(target));
		return part(target).getCommand(request);
	}

	@Test
	public void openingAModelShowsItsNodesLabelsAndLinks() {
		assertTrue(part(colour) instanceof VariationPointEditPart);
		assertTrue(part(red) instanceof VariantEditPart);
		assertTrue(part(fork) instanceof AltForkEditPart);
		assertEquals("Colour", labelText(colour));
		assertEquals("Red", labelText(red));
		// A fresh alt fork prints min and max as "1/1".
		assertEquals("1/1", labelText(fork));
		EditPart mandatory = part((EObject) model.getDeps().get(0));
		assertTrue(mandatory instanceof MandatoryDepEditPart);
		assertSame(part(colour), ((org.eclipse.gef.ConnectionEditPart) mandatory).getSource());
		assertSame(part(red), ((org.eclipse.gef.ConnectionEditPart) mandatory).getTarget());
		// Mandatory dependencies are drawn two pixels wide, and requires relations with a
		// dash-dot-dot line.
		assertEquals(2, ((PolylineConnection) ((GraphicalEditPart) mandatory).getFigure()).getLineWidth());
		GraphicalEditPart requires = part((EObject) model.getRels().get(0));
		assertTrue(requires instanceof RequiresRelEditPart);
		assertEquals(SWT.LINE_DASHDOTDOT, ((PolylineConnection) requires.getFigure()).getLineStyle());
		assertEquals(2, editor.getDiagram().getEdges().size());
		// the edges that the canonical refresh made are the user's to edit, move and delete
		assertEquals(Boolean.TRUE, view((EObject) model.getDeps().get(0)).eGet(NotationPackage.VIEW__MUTABLE));
	}

	@Test
	public void linkToolsConnectOnlyTheEndsTheSemanticPoliciesAllow() {
		Variant blue = F.createVariant();
		VariationPoint size = F.createVariationPoint();
		// The new variant and variation point are added through the command stack, so the editor
		// has views and parts for them before the rules look them up.
		execute(new Command() {

			public void execute() {
				model.getElems().add(blue);
				model.getVps().add(size);
			}
		});
		// Each row is type, source, target and TRUE when the link must be made or null when it
		// must be refused. Optional and mandatory dependencies go from a variation point to a
		// variant, AltDependency from a fork to a variant, and Alt_VP_Fork_Dep from a fork to a
		// variation point. Requires links variants and variation points either way, and excludes
		// links variants only.
		Object[][] rules = { { VeditElementTypes.OptionalDep_3001, colour, blue, Boolean.TRUE }, { VeditElementTypes.OptionalDep_3001, blue, colour, null },
				{ VeditElementTypes.OptionalDep_3001, colour, size, null }, { VeditElementTypes.MandatoryDep_3002, colour, blue, Boolean.TRUE },
				{ VeditElementTypes.MandatoryDep_3002, fork, blue, null }, { VeditElementTypes.AltDependency_3003, fork, blue, Boolean.TRUE },
				{ VeditElementTypes.AltDependency_3003, fork, size, null }, { VeditElementTypes.AltDependency_3003, colour, blue, null },
				{ VeditElementTypes.Alt_VP_Fork_Dep_3006, fork, size, Boolean.TRUE }, { VeditElementTypes.Alt_VP_Fork_Dep_3006, fork, blue, null },
				{ VeditElementTypes.Alt_VP_Fork_Dep_3006, red, size, null }, { VeditElementTypes.RequiresRel_3005, blue, size, Boolean.TRUE },
				{ VeditElementTypes.RequiresRel_3005, size, colour, Boolean.TRUE }, { VeditElementTypes.RequiresRel_3005, fork, size, null },
				{ VeditElementTypes.ExcludeslRel_3004, red, blue, Boolean.TRUE }, { VeditElementTypes.ExcludeslRel_3004, red, fork, null } };
		for (int i = 0; i < rules.length; i++) {
			IElementType type = (IElementType) rules[i][0];
			Command command = connect(type, (EObject) rules[i][1], (EObject) rules[i][2]);
			String rule = type + " " + i;
			if (rules[i][3] == null) {
				assertTrue(rule, command == null || !command.canExecute());
				continue;
			}
			int edges = editor.getDiagram().getEdges().size();
			// The new link is the only object in the model's contents that was not there before,
			// and it must bring exactly one new edge whose ends are the parts of the chosen source
			// and target.
			List before = new ArrayList(model.eContents());
			execute(command);
			List added = new ArrayList(model.eContents());
			added.removeAll(before);
			EObject link = (EObject) added.get(0);
			assertSame(rule, type.getEClass(), link.eClass());
			assertEquals(rule, edges + 1, editor.getDiagram().getEdges().size());
			org.eclipse.gef.ConnectionEditPart edge = (org.eclipse.gef.ConnectionEditPart) part(link);
			assertSame(rule, part((EObject) rules[i][1]), edge.getSource());
			assertSame(rule, part((EObject) rules[i][2]), edge.getTarget());
		}
	}

	@Test
	public void nodeToolCreatesTheElementAndItsViewWhereClicked() {
		// Node creation request for an alt fork, clicked at (300, 200) and sent to the diagram's
		// own part.
		CreateUnspecifiedTypeRequest request = new CreateUnspecifiedTypeRequest(Collections.singletonList(VeditElementTypes.AltFork_1003));
		request.setLocation(new Point(300, 200));
		execute(viewer.getContents().getCommand(request));
		// Index 1, since the opened model already holds one alt fork.
		AltFork created = (AltFork) model.getAltforks().get(1);
		assertSame(view(created), request.getNewObject());
		assertEquals(new Point(300, 200), ((Node) view(created)).getBounds().getLocation());
		assertTrue(part(created) instanceof AltForkEditPart);
		// Three nodes from the file plus the new one.
		assertEquals(4, editor.getDiagram().getChildren().size());
	}

	@Test
	public void deletingANodeRemovesItsElementAndTheViewsOfItAndItsLinks() {
		// Both links touch red, so deleting it must also remove both edges.
		viewer.select(part(red));
		editor.deleteSelection();
		assertFalse(model.getElems().contains(red));
		assertNull(view(red));
		// Two nodes remain, and the variation point still has its part.
		assertEquals(2, editor.getDiagram().getChildren().size());
		assertEquals(0, editor.getDiagram().getEdges().size());
		assertNotNull(part(colour));
	}

	@Test
	public void deletingALinkRemovesItsElementAndEdge() {
		EObject mandatory = (EObject) model.getDeps().get(0);
		viewer.select(part(mandatory));
		editor.deleteSelection();
		assertTrue(model.getDeps().isEmpty());
		assertNull(view(mandatory));
		// Only the requires edge is left.
		assertEquals(1, editor.getDiagram().getEdges().size());
	}

	@Test
	public void deletingAShortcutDeletesOnlyItsView() {
		// A variant in a second, unsaved model, shown in this diagram through a view created
		// directly and marked as a shortcut.
		Vmodel other = F.createVmodel();
		Variant elsewhere = F.createVariant();
		other.getElems().add(elsewhere);
		execute(new Command() {

			public void execute() {
				View shortcut = ViewService.getInstance().createNode(new EObjectAdapter(elsewhere), editor.getDiagram(), null);
				EAnnotation annotation = EcoreFactory.eINSTANCE.createEAnnotation();
				annotation.setSource("Shortcut");
				annotation.getDetails().put("modelID", "Vedit");
				shortcut.getEAnnotations().add(annotation);
			}
		});
		assertTrue(part(elsewhere) instanceof VariantEditPart);
		viewer.select(part(elsewhere));
		editor.deleteSelection();
		assertNull(view(elsewhere));
		// Deleting a shortcut removes only the view: the other model keeps its variant, and the
		// diagram is back to its three nodes.
		assertTrue(other.getElems().contains(elsewhere));
		assertEquals(3, editor.getDiagram().getChildren().size());
	}

	@Test
	public void editingALabelSetsTheAttributeThroughTheParser() {
		EditPart label = (EditPart) part(fork).getChildren().get(0);
		// The label part reads the typed text from the cell editor in the direct edit request.
		TextCellEditor cellEditor = new TextCellEditor(shell);
		DirectEditRequest request = new DirectEditRequest();
		request.setCellEditor(cellEditor);
		cellEditor.setValue("x,3");
		// "x,3" does not parse, so the command cannot run; "2,3" sets min 2 and max 3, and the
		// label refreshes to "2/3".
		assertFalse(label.getCommand(request).canExecute());
		cellEditor.setValue("2,3");
		execute(label.getCommand(request));
		assertEquals(2, fork.getMinRange());
		assertEquals(3, fork.getMaxRange());
		assertEquals("2/3", labelText(fork));
	}

	@Test
	public void removedElementLosesItsViewAndEdgesAndSaveWritesTheModel() throws Exception {
		execute(new Command() {

			public void execute() {
				// Deleting with references removed detaches colour from both links as well, so
				// their edges disappear along with its view.
				EcoreUtil.delete(colour, true);
			}
		});
		assertNull(view(colour));
		assertEquals(0, editor.getDiagram().getEdges().size());
		editor.doSave();
		// Reloading in a fresh resource set reads the file as written by doSave: no variation
		// points, and the variant still named Red.
		Vmodel saved = (Vmodel) new ResourceSetImpl().getResource(uri, true).getContents().get(0);
		assertTrue(saved.getVps().isEmpty());
		assertEquals("Red", ((Variant) saved.getElems().get(0)).getVname());
	}
}
