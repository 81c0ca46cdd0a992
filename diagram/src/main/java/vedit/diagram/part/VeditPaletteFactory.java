/*
 * Builds the diagram editor's tool palette. fillPalette adds three drawers, and each drawer is
 * filled by private factory methods that pair one element type from VeditElementTypes with a
 * label, a description and an icon. Node types go into a NodeToolEntry, which creates an
 * UnspecifiedTypeCreationTool. Relationship types go into a LinkToolEntry, which creates an
 * UnspecifiedTypeConnectionTool. Entries hold only their type lists; the actual GEF tools are
 * built on demand in createTool.
 */
package vedit.diagram.part;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteDrawer;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.PaletteSeparator;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeConnectionTool;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeCreationTool;
import org.eclipse.jface.resource.ImageDescriptor;

import vedit.diagram.providers.VeditElementTypes;

public class VeditPaletteFactory {

	/**
	 * The order of these add calls is the top-to-bottom order of the drawers in the palette. Each
	 * call builds new drawers and entries rather than reusing earlier ones.
	 */
	public void fillPalette(PaletteRoot paletteRoot) {
		paletteRoot.add(createVariationElements1Group());
		paletteRoot.add(createConstraints2Group());
		paletteRoot.add(createDependencies3Group());
	}

	/**
	 * Creates "Variation Elements" palette tool group
	 */
	private PaletteContainer createVariationElements1Group() {
		// The drawer name is its visible, collapsible header. setDescription stores separate
		// descriptive text, which here repeats the name.
		PaletteContainer paletteContainer = new PaletteDrawer("Variation Elements");
		paletteContainer.setDescription("Variation Elements");
		paletteContainer.add(createVariant1CreationTool());
		paletteContainer.add(createVariationPoint2CreationTool());
		return paletteContainer;
	}

	/**
	 * Creates "Constraints" palette tool group
	 */
	private PaletteContainer createConstraints2Group() {
		PaletteContainer paletteContainer = new PaletteDrawer("Constraints");
		paletteContainer.setDescription("Constraint Dependencies");
		paletteContainer.add(createRequiresConstraint1CreationTool());
		paletteContainer.add(createExcludesConstraint2CreationTool());
		return paletteContainer;
	}

	/**
	 * Creates "Dependencies" palette tool group
	 */
	private PaletteContainer createDependencies3Group() {
		PaletteContainer paletteContainer = new PaletteDrawer("Dependencies");
		paletteContainer.setDescription("Variability Dependencies");
		// Entries appear in the order they are added. The first three cover alternative forks: the
		// fork node plus its two link kinds.
		paletteContainer.add(createAltForkNode1CreationTool());
		paletteContainer.add(createAltForktoVPDependency2CreationTool());
		paletteContainer.add(createAltForktoVDependency3CreationTool());
		// The separator is a visual divider only. It is not a tool, and it splits the fork-related
		// tools from the mandatory and optional dependency tools.
		paletteContainer.add(new PaletteSeparator());
		paletteContainer.add(createMandatoryDependency5CreationTool());
		paletteContainer.add(createOptionalDependency6CreationTool());
		return paletteContainer;
	}

	private ToolEntry createVariant1CreationTool() {
		// The icon is looked up from the same element type the tool creates, so the palette and
		// the type registry stay consistent.
		ImageDescriptor smallImage = VeditElementTypes.getImageDescriptor(VeditElementTypes.Variant_1002);
		// One descriptor serves both icon sizes, so a palette in large-icon layout shows the same
		// image.
		ImageDescriptor largeImage = smallImage;
		// This is a single-entry list, so the resulting creation tool can only produce this one
		// node type.
		List elementTypes = new ArrayList();
		elementTypes.add(VeditElementTypes.Variant_1002);
		// NodeToolEntry is used because Variant is created as a node; the label and tooltip
		// strings are shown to the user as written.
		ToolEntry result = new NodeToolEntry(" Variant", "Create new Variant", smallImage, largeImage, elementTypes);
		return result;
	}

	private ToolEntry createVariationPoint2CreationTool() {
		ImageDescriptor smallImage = VeditElementTypes.getImageDescriptor(VeditElementTypes.VariationPoint_1001);
		ImageDescriptor largeImage = smallImage;
		List elementTypes = new ArrayList();
		elementTypes.add(VeditElementTypes.VariationPoint_1001);
		ToolEntry result = new NodeToolEntry("Variation Point", "Create new VariationPoint", smallImage, largeImage, elementTypes);
		return result;
	}

	private ToolEntry createRequiresConstraint1CreationTool() {
		// Relationship tools follow the same pattern as the node tools, but the list is passed to
		// LinkToolEntry.
		ImageDescriptor smallImage = VeditElementTypes.getImageDescriptor(VeditElementTypes.RequiresRel_3005);
		ImageDescriptor largeImage = smallImage;
		List relationshipTypes = new ArrayList();
		relationshipTypes.add(VeditElementTypes.RequiresRel_3005);
		// Because this is a LinkToolEntry, the tool creates a connection dragged between two
		// existing diagram elements rather than placing a new shape.
		ToolEntry result = new LinkToolEntry("Requires Constraint", "Create new RequiresRel", smallImage, largeImage, relationshipTypes);
		return result;
	}

	private ToolEntry createExcludesConstraint2CreationTool() {
		ImageDescriptor smallImage = VeditElementTypes.getImageDescriptor(VeditElementTypes.ExcludeslRel_3004);
		ImageDescriptor largeImage = smallImage;
		List relationshipTypes = new ArrayList();
		relationshipTypes.add(VeditElementTypes.ExcludeslRel_3004);
		ToolEntry result = new LinkToolEntry("Excludes Constraint", "Create new ExcludeslRel", smallImage, largeImage, relationshipTypes);
		return result;
	}

	private ToolEntry createAltForkNode1CreationTool() {
		ImageDescriptor smallImage = VeditElementTypes.getImageDescriptor(VeditElementTypes.AltFork_1003);
		ImageDescriptor largeImage = smallImage;
		List elementTypes = new ArrayList();
		elementTypes.add(VeditElementTypes.AltFork_1003);
		ToolEntry result = new NodeToolEntry("AltFork Node", "Create new AltForkNode", smallImage, largeImage, elementTypes);
		return result;
	}

	private ToolEntry createAltForktoVPDependency2CreationTool() {
		ImageDescriptor smallImage = VeditElementTypes.getImageDescriptor(VeditElementTypes.Alt_VP_Fork_Dep_3006);
		ImageDescriptor largeImage = smallImage;
		List relationshipTypes = new ArrayList();
		relationshipTypes.add(VeditElementTypes.Alt_VP_Fork_Dep_3006);
		// The description differs in wording from the type name here, but it is only display text;
		// the type in the list alone decides what gets created.
		ToolEntry result = new LinkToolEntry("AltFork-to-VP Dependency", "Create Dependency between Fork and VP", smallImage, largeImage, relationshipTypes);
		return result;
	}

	private ToolEntry createAltForktoVDependency3CreationTool() {
		ImageDescriptor smallImage = VeditElementTypes.getImageDescriptor(VeditElementTypes.AltDependency_3003);
		ImageDescriptor largeImage = smallImage;
		List relationshipTypes = new ArrayList();
		relationshipTypes.add(VeditElementTypes.AltDependency_3003);
		ToolEntry result = new LinkToolEntry("AltFork-to-V Dependency", "Create new AltDependency", smallImage, largeImage, relationshipTypes);
		return result;
	}

	private ToolEntry createMandatoryDependency5CreationTool() {
		ImageDescriptor smallImage = VeditElementTypes.getImageDescriptor(VeditElementTypes.MandatoryDep_3002);
		ImageDescriptor largeImage = smallImage;
		List relationshipTypes = new ArrayList();
		relationshipTypes.add(VeditElementTypes.MandatoryDep_3002);
		ToolEntry result = new LinkToolEntry("Mandatory Dependency", "Create new MandatoryDep", smallImage, largeImage, relationshipTypes);
		return result;
	}

	private ToolEntry createOptionalDependency6CreationTool() {
		ImageDescriptor smallImage = VeditElementTypes.getImageDescriptor(VeditElementTypes.OptionalDep_3001);
		ImageDescriptor largeImage = smallImage;
		List relationshipTypes = new ArrayList();
		relationshipTypes.add(VeditElementTypes.OptionalDep_3001);
		ToolEntry result = new LinkToolEntry("Optional Dependency", "Create new OptionalDep", smallImage, largeImage, relationshipTypes);
		return result;
	}

	/**
	 * Palette entry for creating nodes. It keeps the element-type list until GEF asks it for a
	 * tool.
	 */
	private static class NodeToolEntry extends ToolEntry {

		/**
		 * The list is stored as given, without copying, and handed to every tool this entry
		 * creates.
		 */
		private final List elementTypes;

		private NodeToolEntry(String title, String description, ImageDescriptor smallIcon, ImageDescriptor largeIcon, List elementTypes) {
			super(title, description, smallIcon, largeIcon);
			this.elementTypes = elementTypes;
		}

		/**
		 * A new tool is built on each call. Copying the entry's tool properties lets settings made
		 * on the entry reach the tool.
		 */
		public Tool createTool() {
			Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
			tool.setProperties(getToolProperties());
			return tool;
		}

	}

	/**
	 * Palette entry for creating connections. It mirrors NodeToolEntry but builds a connection
	 * tool from relationship types.
	 */
	private static class LinkToolEntry extends ToolEntry {

		private final List relationshipTypes;

		private LinkToolEntry(String title, String description, ImageDescriptor smallIcon, ImageDescriptor largeIcon, List relationshipTypes) {
			super(title, description, smallIcon, largeIcon);
			this.relationshipTypes = relationshipTypes;
		}

		/**
		 * Each call returns a new connection tool configured with this entry's relationship types
		 * and tool properties.
		 */
		public Tool createTool() {
			Tool tool = new UnspecifiedTypeConnectionTool(relationshipTypes);
			tool.setProperties(getToolProperties());
			return tool;
		}

	}

}
