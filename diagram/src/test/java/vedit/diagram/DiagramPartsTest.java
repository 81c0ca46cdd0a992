/*
 * Exercises the diagram editor's headless services without opening an editor. A class-level setup
 * starts the plug-in once, and each test builds its own model objects and notation views by hand.
 * The diagram and view helpers make a Diagram of a model plus child views whose type strings are
 * visual IDs. The hint helper makes an adaptable that answers an element type and one other
 * object. The tests feed these to the palette, parser and icon providers and to the visual ID
 * registry, and they send create requests to the diagram's semantic edit policy to see which
 * Vmodel list each new node lands in.
 */
package vedit.diagram;

import static org.junit.Assert.*;

import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteEntry;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.PaletteSeparator;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gef.ui.parts.GraphicalViewerImpl;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.ui.services.icon.GetIconOperation;
import org.eclipse.gmf.runtime.common.ui.services.parser.GetParserOperation;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeConnectionTool;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeCreationTool;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.widgets.Display;
import org.junit.BeforeClass;
import org.junit.Test;

import platform.PluginHost;
import vedit.AltFork;
import vedit.Variant;
import vedit.VariationPoint;
import vedit.VeditFactory;
import vedit.Vmodel;
import vedit.diagram.edit.parts.VmodelEditPart;
import vedit.diagram.part.VeditDiagramEditorPlugin;
import vedit.diagram.part.VeditVisualIDRegistry;
import vedit.diagram.providers.VeditElementTypes;
import vedit.diagram.providers.VeditIconProvider;
import vedit.diagram.providers.VeditPaletteProvider;
import vedit.diagram.providers.VeditParserProvider;

/**
 * The headless parts of the vedit diagram editor, as the editor joins them: plug-in start, palette,
 * parsers, icons, visual IDs and node creation.
 */
public class DiagramPartsTest {

	/**
	 * Factory for every model object the tests build; each call gives a fresh, unattached object.
	 */
	private static final VeditFactory F = VeditFactory.eINSTANCE;

	/**
	 * Set once by startPlugin and compared with the plug-in's own static instance in the first
	 * test.
	 */
	private static VeditDiagramEditorPlugin plugin;

	@BeforeClass
	public static void startPlugin() throws Exception {
		// Creates the default SWT display on the test thread before anything needs one; the icon
		// test later reads image bounds.
		Display.getDefault();
		// The second argument is the bundle symbolic name that the first test expects the started
		// plug-in to report.
		plugin = (VeditDiagramEditorPlugin) PluginHost.start(VeditDiagramEditorPlugin.class.getName(), "vedit.diagram");
	}

	/**
	 * A diagram of the given model typed with the editor's model ID, which the registry maps to
	 * visual ID 79.
	 */
	private static Diagram diagram(Vmodel model) {
		Diagram diagram = new Diagram();
		diagram.setType(VmodelEditPart.MODEL_ID);
		diagram.setElement(model);
		return diagram;
	}

	/**
	 * Appends a child view whose type string is a visual ID such as "1001", so that registry and
	 * parser lookups walking up from a label view find their node and diagram.
	 */
	private static View view(View parent, String type) {
		View view = new View();
		view.setType(type);
		parent.getChildren().add(view);
		return view;
	}

	/**
	 * Answers IElementType.class with type, and any other class with other only if other is an
	 * instance of it. For example, hint(Variant_1002, "4002") gives the type for IElementType,
	 * "4002" for String, and null for View; type may itself be null.
	 */
	private static IAdaptable hint(final IElementType type, final Object other) {
		return new IAdaptable() {

			public Object getAdapter(Class adapter) {
				if (adapter == IElementType.class) {
					return type;
				}
				return adapter.isInstance(other) ? other : null;
			}
		};
	}

	@Test
	public void platformStartsThePluginWithItsBundle() {
		// The instance that PluginHost returned must be the one the plug-in registered as its own.
		assertSame(plugin, VeditDiagramEditorPlugin.getInstance());
		assertEquals("vedit.diagram", plugin.getBundle().getSymbolicName());
	}

	@Test
	public void paletteHasThreeDrawersWithToolsForTheirElementTypes() {
		PaletteRoot root = new PaletteRoot();
		// Null editor and content with an empty option map; the provider fills the given root.
		new VeditPaletteProvider().contributeToPalette(null, null, root, Collections.EMPTY_MAP);
		// Each row starts with the drawer label followed by entry labels, while the types rows
		// hold only entries, so entry e of drawer d is checked against expected[d][e + 1]; a null
		// entry in types marks a separator.
		String[][] expected = { { "Variation Elements", " Variant", "Variation Point" }, { "Constraints", "Requires Constraint", "Excludes Constraint" },
				{ "Dependencies", "AltFork Node", "AltFork-to-VP Dependency", "AltFork-to-V Dependency", null, "Mandatory Dependency", "Optional Dependency" } };
		IElementType[][] types = { { VeditElementTypes.Variant_1002, VeditElementTypes.VariationPoint_1001 },
				{ VeditElementTypes.RequiresRel_3005, VeditElementTypes.ExcludeslRel_3004 },
				{ VeditElementTypes.AltFork_1003, VeditElementTypes.Alt_VP_Fork_Dep_3006, VeditElementTypes.AltDependency_3003, null,
						VeditElementTypes.MandatoryDep_3002, VeditElementTypes.OptionalDep_3001 } };
		assertEquals(3, root.getChildren().size());
		for (int d = 0; d < 3; d++) {
			PaletteContainer drawer = (PaletteContainer) root.getChildren().get(d);
			assertEquals(expected[d][0], drawer.getLabel());
			// The child count includes the separator in the third drawer: six entries there, two
			// in the others.
			assertEquals(types[d].length, drawer.getChildren().size());
			for (int e = 0; e < types[d].length; e++) {
				PaletteEntry entry = (PaletteEntry) drawer.getChildren().get(e);
				if (types[d][e] == null) {
					assertTrue(entry instanceof PaletteSeparator);
					continue;
				}
				assertEquals(expected[d][e + 1], entry.getLabel());
				assertNotNull(entry.getSmallIcon());
				Object tool = ((ToolEntry) entry).createTool();
				// Types whose EClass is Variant, VariationPoint or AltFork get creation tools and
				// every other type gets a connection tool; RequiresRel_3005, for instance, fails
				// the match and is cast to UnspecifiedTypeConnectionTool.
				boolean node = types[d][e].getEClass().getName().matches("Variant|VariationPoint|AltFork");
				List toolTypes = node ? ((UnspecifiedTypeCreationTool) tool).getElementTypes() : ((UnspecifiedTypeConnectionTool) tool).getElementTypes();
				// Each tool offers exactly the one element type of its entry.
				assertEquals(Collections.singletonList(types[d][e]), toolTypes);
			}
		}
	}

	@Test
	public void parsersPrintEditAndSetTheLabelledAttributes() {
		VeditParserProvider provider = new VeditParserProvider();
		VariationPoint vp = F.createVariationPoint();
		vp.setVPname("Colour");
		Variant variant = F.createVariant();
		variant.setVname("Red");
		AltFork fork = F.createAltFork();
		fork.setMinRange(1);
		fork.setMaxRange(3);
		Diagram diagram = diagram(F.createVmodel());
		// A label view of type 4001 inside a variation point node view 1001 inside the diagram, so
		// the first parser is found through a real view chain rather than a hint.
		View vpLabel = view(view(diagram, "1001"), "4001");

		IParser vpParser = provider.getParser(new EObjectAdapter(vpLabel));
		assertEquals("Colour", vpParser.getPrintString(new EObjectAdapter(vp), 0));
		// The other two parsers are found from an element type plus a label visual ID passed
		// through hint.
		IParser variantParser = provider.getParser(hint(VeditElementTypes.Variant_1002, "4002"));
		assertEquals("Red", variantParser.getPrintString(new EObjectAdapter(variant), 0));
		IParser forkParser = provider.getParser(hint(VeditElementTypes.AltFork_1003, "4003"));
		// An AltFork prints as min and max joined by a slash, 1 and 3 giving "1/3", but it is
		// edited as "1,3".
		assertEquals("1/3", forkParser.getPrintString(new EObjectAdapter(fork), 0));
		assertEquals("1,3", forkParser.getEditString(new EObjectAdapter(fork), 0));

		// A space after the comma still parses, and executing the command sets min to 2 and max to
		// 5.
		assertTrue(forkParser.isValidEditString(new EObjectAdapter(fork), "2, 5").isOK());
		ICommand command = forkParser.getParseCommand(new EObjectAdapter(fork), "2, 5", 0);
		assertTrue(command.canExecute());
		command.execute();
		assertEquals(2, fork.getMinRange());
		assertEquals(5, fork.getMaxRange());
		// The variant label parser writes the typed text straight into vname.
		ICommand rename = variantParser.getParseCommand(new EObjectAdapter(variant), "Blue", 0);
		rename.execute();
		assertEquals("Blue", variant.getVname());
	}

	@Test
	public void parsersRejectTextThatDoesNotParse() {
		IParser forkParser = new VeditParserProvider().getParser(hint(VeditElementTypes.AltFork_1003, "4003"));
		AltFork fork = F.createAltFork();
		// Rejected texts: a single number, a non-number, three numbers, empty text and the slash
		// print form.
		String[] invalid = { "2", "2,x", "2,3,4", "", "2/3" };
		for (int i = 0; i < invalid.length; i++) {
			assertFalse(invalid[i], forkParser.isValidEditString(new EObjectAdapter(fork), invalid[i]).isOK());
			assertFalse(invalid[i], forkParser.getParseCommand(new EObjectAdapter(fork), invalid[i], 0).canExecute());
		}
		// No rejected text changed the fork: maxRange still has the value 1 that a fresh AltFork
		// reports.
		assertEquals(1, fork.getMaxRange());
	}

	@Test
	public void parserProviderAnswersOnlyLabelsOfItsElementTypes() {
		VeditParserProvider provider = new VeditParserProvider();
		// A parser is offered only when the hint gives both one of the editor's element types and
		// a label visual ID: 4001 passes, while node ID 1001 or a null type does not.
		assertTrue(provider.provides(new GetParserOperation(hint(VeditElementTypes.VariationPoint_1001, "4001"))));
		assertFalse(provider.provides(new GetParserOperation(hint(VeditElementTypes.VariationPoint_1001, "1001"))));
		assertFalse(provider.provides(new GetParserOperation(hint(null, "4001"))));
		// Icon operations are not answered by the parser provider, and a bare element with no view
		// gives no parser.
		assertFalse(provider.provides(new GetIconOperation(hint(VeditElementTypes.Variant_1002, "4002"), 0)));
		assertNull(provider.getParser(new EObjectAdapter(F.createVariant())));
	}

	@Test
	public void iconProviderGivesAnImageForEachElementTypeAndNoneOtherwise() {
		VeditIconProvider provider = new VeditIconProvider();
		IElementType[] types = { VeditElementTypes.VariationPoint_1001, VeditElementTypes.Variant_1002, VeditElementTypes.AltFork_1003,
				VeditElementTypes.OptionalDep_3001, VeditElementTypes.MandatoryDep_3002, VeditElementTypes.AltDependency_3003,
				VeditElementTypes.ExcludeslRel_3004, VeditElementTypes.RequiresRel_3005, VeditElementTypes.Alt_VP_Fork_Dep_3006 };
		for (int i = 0; i < types.length; i++) {
			// All nine element types, nodes and links alike, get a 16-pixel-wide icon.
			assertTrue(types[i].toString(), provider.provides(new GetIconOperation(types[i], 0)));
			assertEquals(16, provider.getIcon(types[i], 0).getBounds().width);
		}
		// Adaptables over plain model objects, and operations of another kind, are not answered;
		// getIcon on such an object returns null.
		assertFalse(provider.provides(new GetIconOperation(new EObjectAdapter(F.createVariant()), 0)));
		assertFalse(provider.provides(new GetParserOperation(VeditElementTypes.Variant_1002)));
		assertNull(provider.getIcon(new EObjectAdapter(F.createVmodel()), 0));
	}

	@Test
	public void registryGivesVisualIdsOfViewsNodesLabelsAndLinks() {
		Vmodel model = F.createVmodel();
		Diagram diagram = diagram(model);
		// The diagram view and a Vmodel as diagram element both map to 79; any other element as
		// diagram root gives -1.
		assertEquals(79, VeditVisualIDRegistry.getVisualID(diagram));
		assertEquals(79, VeditVisualIDRegistry.getDiagramVisualID(model));
		assertEquals(-1, VeditVisualIDRegistry.getDiagramVisualID(F.createVariant()));
		View vpView = view(diagram, "1001");
		// A view's visual ID is its type string read as a number; text that is not a number, or
		// null, gives -1, and getType turns a number back into its string.
		assertEquals(1001, VeditVisualIDRegistry.getVisualID(vpView));
		assertEquals(-1, VeditVisualIDRegistry.getVisualID("Vedit"));
		assertEquals(-1, VeditVisualIDRegistry.getVisualID((String) null));
		assertEquals("1002", VeditVisualIDRegistry.getType(1002));

		// A node's visual ID follows the element's EClass: VariationPoint 1001, Variant 1002,
		// AltFork 1003; a link class or null gives -1.
		assertEquals(1001, VeditVisualIDRegistry.getNodeVisualID(diagram, F.createVariationPoint()));
		assertEquals(1002, VeditVisualIDRegistry.getNodeVisualID(diagram, F.createVariant()));
		assertEquals(1003, VeditVisualIDRegistry.getNodeVisualID(diagram, F.createAltFork()));
		assertEquals(-1, VeditVisualIDRegistry.getNodeVisualID(diagram, F.createOptionalDep()));
		assertEquals(-1, VeditVisualIDRegistry.getNodeVisualID(diagram, null));
		// With a semantic hint, the hint must fit both the element class and the parent: a
		// VariationPoint class with hint 1002 is refused.
		assertEquals(-1, VeditVisualIDRegistry.getNodeVisualID(diagram, null, F.createVariationPoint().eClass(), "1002"));
		// Label IDs are allowed only under their own node: 4001 under 1001, 4002 under 1002, 4003
		// under 1003; 4002 under 1001 gives -1.
		assertEquals(4001, VeditVisualIDRegistry.getNodeVisualID(vpView, null, null, "4001"));
		assertEquals(-1, VeditVisualIDRegistry.getNodeVisualID(vpView, null, null, "4002"));
		assertEquals(4002, VeditVisualIDRegistry.getNodeVisualID(view(diagram, "1002"), null, null, "4002"));
		assertEquals(4003, VeditVisualIDRegistry.getNodeVisualID(view(diagram, "1003"), null, null, "4003"));

		// Each link class maps to its 300x ID, and Variant, which is not a link, gives -1.
		Object[][] links = { { F.createOptionalDep(), 3001 }, { F.createMandatoryDep(), 3002 }, { F.createAltDependency(), 3003 },
				{ F.createExcludeslRel(), 3004 }, { F.createRequiresRel(), 3005 }, { F.createAlt_VP_Fork_Dep(), 3006 },
				{ F.createVariant(), -1 } };
		for (int i = 0; i < links.length; i++) {
			assertEquals(links[i][1], VeditVisualIDRegistry.getLinkWithClassVisualID((org.eclipse.emf.ecore.EObject) links[i][0]));
		}
	}

	@Test
	public void shortcutViewsReportTheModelTheyCameFrom() {
		Diagram other = new Diagram();
		other.setType("Other");
		// A diagram of another type is not this editor's, so it has no visual ID and takes no
		// nodes.
		assertEquals(-1, VeditVisualIDRegistry.getVisualID(other));
		assertEquals(-1, VeditVisualIDRegistry.getNodeVisualID(other, F.createVariant()));
		View shortcut = view(other, "1002");
		EAnnotation annotation = EcoreFactory.eINSTANCE.createEAnnotation();
		// Marks the node view as a shortcut whose modelID detail names this editor's model.
		annotation.setSource("Shortcut");
		annotation.getDetails().put("modelID", VmodelEditPart.MODEL_ID);
		shortcut.getEAnnotations().add(annotation);
		// A label view under the shortcut reports the model ID found on the annotated parent, and
		// the label ID 4002 is accepted there.
		assertEquals(VmodelEditPart.MODEL_ID, VeditVisualIDRegistry.getModelID(view(shortcut, "4002")));
		assertEquals(4002, VeditVisualIDRegistry.getNodeVisualID(shortcut, null, null, "4002"));
		// A node view with no shortcut annotation reports the type of the diagram it sits in.
		assertEquals("Other", VeditVisualIDRegistry.getModelID(view(other, "1001")));
	}

	@Test
	public void nodesCreatedThroughTheDiagramGoIntoTheirVmodelLists() {
		Vmodel model = F.createVmodel();
		VmodelEditPart part = new VmodelEditPart(diagram(model));
		// Puts the part in a viewer before its semantic policy is read.
		new GraphicalViewerImpl().setContents(part);
		EditPolicy policy = part.getEditPolicy(EditPolicyRoles.SEMANTIC_ROLE);
		IElementType[] types = { VeditElementTypes.VariationPoint_1001, VeditElementTypes.Variant_1002, VeditElementTypes.AltFork_1003 };
		// Expected target list for each type, in the same order: variation points in vps, variants
		// in elems, alt forks in altforks.
		List[] lists = { model.getVps(), model.getElems(), model.getAltforks() };
		for (int i = 0; i < types.length; i++) {
			CreateElementRequest request = new CreateElementRequest(model, types[i]);
			Command command = policy.getCommand(new EditCommandRequestWrapper(request));
			assertTrue(command.canExecute());
			command.execute();
			// The model starts empty, so one execution leaves exactly one element in that list,
			// and it is the request's new element of the requested class.
			assertEquals(1, lists[i].size());
			assertSame(request.getNewElement(), lists[i].get(0));
			assertSame(types[i].getEClass(), request.getNewElement().eClass());
		}
		// A link type is not a node the diagram creates, so the policy gives no command at all.
		assertNull(policy.getCommand(new EditCommandRequestWrapper(new CreateElementRequest(model, VeditElementTypes.OptionalDep_3001))));
		// When the container is not a Vmodel, a command comes back but cannot execute.
		assertFalse(policy.getCommand(new EditCommandRequestWrapper(new CreateElementRequest(F.createVariant(), VeditElementTypes.Variant_1002)))
				.canExecute());
	}
}
