/*
 * Maps notation views and domain objects to the integer visual IDs that select edit parts. A
 * non-diagram view stores its visual ID as a decimal string in its type; getType and
 * getVisualID(String) convert each way, while the diagram's type is the model ID instead.
 * getModelID climbs the view containment to find which model a view belongs to. getNodeVisualID
 * combines that model ID, the container's visual ID, the child's metaclass and an optional
 * semantic hint to pick a child ID. getLinkWithClassVisualID picks by metaclass alone. Throughout,
 * -1 means no match, and the isXxx and getUnrecognizedXxx hooks are fixed to true and -1.
 */
package vedit.diagram.part;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.View;

import vedit.AltDependency;
import vedit.AltFork;
import vedit.Alt_VP_Fork_Dep;
import vedit.ExcludeslRel;
import vedit.MandatoryDep;
import vedit.OptionalDep;
import vedit.RequiresRel;
import vedit.Variant;
import vedit.VariationPoint;
import vedit.VeditPackage;
import vedit.Vmodel;
import vedit.diagram.edit.parts.AltDependencyEditPart;
import vedit.diagram.edit.parts.AltForkEditPart;
import vedit.diagram.edit.parts.AltForkMinRangeMaxRangeEditPart;
import vedit.diagram.edit.parts.Alt_VP_Fork_DepEditPart;
import vedit.diagram.edit.parts.ExcludeslRelEditPart;
import vedit.diagram.edit.parts.MandatoryDepEditPart;
import vedit.diagram.edit.parts.OptionalDepEditPart;
import vedit.diagram.edit.parts.RequiresRelEditPart;
import vedit.diagram.edit.parts.VariantEditPart;
import vedit.diagram.edit.parts.VariantVnameEditPart;
import vedit.diagram.edit.parts.VariationPointEditPart;
import vedit.diagram.edit.parts.VariationPointVPnameEditPart;
import vedit.diagram.edit.parts.VmodelEditPart;

/**
 * This registry is used to determine which type of visual object should be
 * created for the corresponding Diagram, Node, ChildNode or Link represented
 * by a domain model object.
 */
public class VeditVisualIDRegistry {

	/**
	 * Built in a static initializer, so the plugin instance must already exist when this class is
	 * first loaded.
	 */
	private static final String DEBUG_KEY = VeditDiagramEditorPlugin.getInstance().getBundle().getSymbolicName() + "/debug/visualID"; //$NON-NLS-1$

	/**
	 * The diagram's type is a model ID, not a number, so it is compared with MODEL_ID. Any other
	 * diagram type yields -1.
	 */
	public static int getVisualID(View view) {
		if (view instanceof Diagram) {
			if (VmodelEditPart.MODEL_ID.equals(view.getType())) {
				return VmodelEditPart.VISUAL_ID;
			} else {
				return -1;
			}
		}
		return vedit.diagram.part.VeditVisualIDRegistry.getVisualID(view.getType());
	}

	/**
	 * Walks from the view up through eContainer. The first view carrying a "Shortcut" annotation
	 * returns that annotation's modelID detail, which is null if the detail is absent. Otherwise
	 * the diagram's own type is returned.
	 */
	public static String getModelID(View view) {
		View diagram = view.getDiagram();
		while (view != diagram) {
			EAnnotation annotation = view.getEAnnotation("Shortcut"); //$NON-NLS-1$
			if (annotation != null) {
				return (String) annotation.getDetails().get("modelID"); //$NON-NLS-1$
			}
			view = (View) view.eContainer();
		}
		return diagram != null ? diagram.getType() : null;
	}

	/**
	 * Example: "1002" parses to 1002. A non-numeric type such as "Note" yields -1, and it is
	 * logged only when the debug option named by DEBUG_KEY is set to true.
	 */
	public static int getVisualID(String type) {
		try {
			return Integer.parseInt(type);
		} catch (NumberFormatException e) {
			if (Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(DEBUG_KEY))) {
				VeditDiagramEditorPlugin.getInstance().logError("Unable to parse view type as a visualID number: " + type);
			}
		}
		return -1;
	}

	/**
	 * Inverse of getVisualID(String): 1002 becomes "1002", which is how the visual ID gets stored
	 * in a view's type.
	 */
	public static String getType(int visualID) {
		return Integer.toString(visualID);
	}

	/**
	 * A null element returns -1 before eClass() is called.
	 */
	public static int getDiagramVisualID(EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		EClass domainElementMetaclass = domainElement.eClass();
		return vedit.diagram.part.VeditVisualIDRegistry.getDiagramVisualID(domainElement, domainElementMetaclass);
	}

	private static int getDiagramVisualID(EObject domainElement, EClass domainElementMetaclass) {
		// isSuperTypeOf also accepts subclasses of Vmodel. Any other metaclass falls through to
		// -1.
		if (VeditPackage.eINSTANCE.getVmodel().isSuperTypeOf(domainElementMetaclass) && isDiagramVmodel_79((Vmodel) domainElement)) {
			return VmodelEditPart.VISUAL_ID;
		}
		return vedit.diagram.part.VeditVisualIDRegistry.getUnrecognizedDiagramID(domainElement);
	}

	private static int getUnrecognizedDiagramID(EObject domainElement) {
		return -1;
	}

	/**
	 * Passes a null hint, so the choice rests only on the container and the element's metaclass.
	 */
	public static int getNodeVisualID(View containerView, EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		EClass domainElementMetaclass = domainElement.eClass();
		return vedit.diagram.part.VeditVisualIDRegistry.getNodeVisualID(containerView, domainElement, domainElementMetaclass, null);
	}

	/**
	 * domainElement may be null when only the metaclass is known. The per-element checks are then
	 * skipped and the metaclass alone decides.
	 */
	public static int getNodeVisualID(View containerView, EObject domainElement, EClass domainElementMetaclass, String semanticHint) {
		String containerModelID = vedit.diagram.part.VeditVisualIDRegistry.getModelID(containerView);
		// A container belonging to any other model, or whose model ID is null, gets -1 at once.
		// Past this point, the container's own visual ID selects the case.
		if (!VmodelEditPart.MODEL_ID.equals(containerModelID)) {
			return -1;
		}
		int containerVisualID;
		if (VmodelEditPart.MODEL_ID.equals(containerModelID)) {
			containerVisualID = vedit.diagram.part.VeditVisualIDRegistry.getVisualID(containerView);
		} else {
			if (containerView instanceof Diagram) {
				containerVisualID = VmodelEditPart.VISUAL_ID;
			} else {
				return -1;
			}
		}
		// A null hint becomes -1, which never equals a label ID, so the label cases below can only
		// match through an explicit hint.
		int nodeVisualID = semanticHint != null ? vedit.diagram.part.VeditVisualIDRegistry.getVisualID(semanticHint) : -1;
		switch (containerVisualID) {
		case VmodelEditPart.VISUAL_ID:
			// If a hint is given, it must equal this part's ID; if not, the metaclass decides.
			// Candidates are tried in order: VariationPoint, then Variant, then AltFork, and the
			// first match wins.
			if (!(semanticHint != null && VariationPointEditPart.VISUAL_ID != nodeVisualID) && VeditPackage.eINSTANCE.getVariationPoint().isSuperTypeOf(domainElementMetaclass) && (domainElement == null || isNodeVariationPoint_1001((VariationPoint) domainElement))) {
				return VariationPointEditPart.VISUAL_ID;
			} else if (!(semanticHint != null && VariantEditPart.VISUAL_ID != nodeVisualID) && VeditPackage.eINSTANCE.getVariant().isSuperTypeOf(domainElementMetaclass) && (domainElement == null || isNodeVariant_1002((Variant) domainElement))) {
				return VariantEditPart.VISUAL_ID;
			} else if (!(semanticHint != null && AltForkEditPart.VISUAL_ID != nodeVisualID) && VeditPackage.eINSTANCE.getAltFork().isSuperTypeOf(domainElementMetaclass) && (domainElement == null || isNodeAltFork_1003((AltFork) domainElement))) {
				return AltForkEditPart.VISUAL_ID;
			}
			return getUnrecognizedVmodel_79ChildNodeID(domainElement, semanticHint);
		// Inside a node view, the only child recognised is its name label, and only when the hint
		// names that label's ID.
		case VariationPointEditPart.VISUAL_ID:
			if (VariationPointVPnameEditPart.VISUAL_ID == nodeVisualID) {
				return VariationPointVPnameEditPart.VISUAL_ID;
			}
			return getUnrecognizedVariationPoint_1001ChildNodeID(domainElement, semanticHint);
		case VariantEditPart.VISUAL_ID:
			if (VariantVnameEditPart.VISUAL_ID == nodeVisualID) {
				return VariantVnameEditPart.VISUAL_ID;
			}
			return getUnrecognizedVariant_1002ChildNodeID(domainElement, semanticHint);
		case AltForkEditPart.VISUAL_ID:
			if (AltForkMinRangeMaxRangeEditPart.VISUAL_ID == nodeVisualID) {
				return AltForkMinRangeMaxRangeEditPart.VISUAL_ID;
			}
			return getUnrecognizedAltFork_1003ChildNodeID(domainElement, semanticHint);
		// Link views hold label children too. The label ID accepted here is the literal shown, and
		// it is matched only through the hint.
		case ExcludeslRelEditPart.VISUAL_ID:
			if (4004 == nodeVisualID) {
				return 4004;
			}
			return getUnrecognizedExcludeslRel_3004LinkLabelID(semanticHint);
		case RequiresRelEditPart.VISUAL_ID:
			if (4005 == nodeVisualID) {
				return 4005;
			}
			return getUnrecognizedRequiresRel_3005LinkLabelID(semanticHint);
		}
		return -1;
	}

	/**
	 * Requires a non-null element, because eClass() is called on it directly, unlike the -1 guard
	 * in getNodeVisualID.
	 */
	public static int getLinkWithClassVisualID(EObject domainElement) {
		EClass domainElementMetaclass = domainElement.eClass();
		return vedit.diagram.part.VeditVisualIDRegistry.getLinkWithClassVisualID(domainElement, domainElementMetaclass);
	}

	/**
	 * Metaclasses are tested in a fixed order and the first match wins. For example, an
	 * OptionalDep instance returns OptionalDepEditPart.VISUAL_ID. A null element is accepted here
	 * when the metaclass is supplied.
	 */
	public static int getLinkWithClassVisualID(EObject domainElement, EClass domainElementMetaclass) {
		if (VeditPackage.eINSTANCE.getOptionalDep().isSuperTypeOf(domainElementMetaclass) && (domainElement == null || isLinkWithClassOptionalDep_3001((OptionalDep) domainElement))) {
			return OptionalDepEditPart.VISUAL_ID;
		}
		if (VeditPackage.eINSTANCE.getMandatoryDep().isSuperTypeOf(domainElementMetaclass) && (domainElement == null || isLinkWithClassMandatoryDep_3002((MandatoryDep) domainElement))) {
			return MandatoryDepEditPart.VISUAL_ID;
		}
		if (VeditPackage.eINSTANCE.getAltDependency().isSuperTypeOf(domainElementMetaclass) && (domainElement == null || isLinkWithClassAltDependency_3003((AltDependency) domainElement))) {
			return AltDependencyEditPart.VISUAL_ID;
		}
		if (VeditPackage.eINSTANCE.getExcludeslRel().isSuperTypeOf(domainElementMetaclass) && (domainElement == null || isLinkWithClassExcludeslRel_3004((ExcludeslRel) domainElement))) {
			return ExcludeslRelEditPart.VISUAL_ID;
		}
		if (VeditPackage.eINSTANCE.getRequiresRel().isSuperTypeOf(domainElementMetaclass) && (domainElement == null || isLinkWithClassRequiresRel_3005((RequiresRel) domainElement))) {
			return RequiresRelEditPart.VISUAL_ID;
		}
		if (VeditPackage.eINSTANCE.getAlt_VP_Fork_Dep().isSuperTypeOf(domainElementMetaclass) && (domainElement == null || isLinkWithClassAlt_VP_Fork_Dep_3006((Alt_VP_Fork_Dep) domainElement))) {
			return Alt_VP_Fork_DepEditPart.VISUAL_ID;
		}
		return vedit.diagram.part.VeditVisualIDRegistry.getUnrecognizedLinkWithClassID(domainElement);
	}

	private static int getUnrecognizedLinkWithClassID(EObject element) {
		return -1;
	}

	/**
	 * These isXxx hooks return true, so a matching metaclass alone decides the result.
	 */
	private static boolean isDiagramVmodel_79(Vmodel element) {
		return true;
	}

	private static boolean isNodeVariationPoint_1001(VariationPoint element) {
		return true;
	}

	private static boolean isNodeVariant_1002(Variant element) {
		return true;
	}

	private static boolean isNodeAltFork_1003(AltFork element) {
		return true;
	}

	/**
	 * These fallback hooks return -1, so any unmatched child or label ends as -1.
	 */
	private static int getUnrecognizedVmodel_79ChildNodeID(EObject element, String semanticHint) {
		return -1;
	}

	private static int getUnrecognizedVariationPoint_1001ChildNodeID(EObject element, String semanticHint) {
		return -1;
	}

	private static int getUnrecognizedVariant_1002ChildNodeID(EObject element, String semanticHint) {
		return -1;
	}

	private static int getUnrecognizedAltFork_1003ChildNodeID(EObject element, String semanticHint) {
		return -1;
	}

	private static int getUnrecognizedExcludeslRel_3004LinkLabelID(String semanticHint) {
		return -1;
	}

	private static int getUnrecognizedRequiresRel_3005LinkLabelID(String semanticHint) {
		return -1;
	}

	private static boolean isLinkWithClassOptionalDep_3001(OptionalDep element) {
		return true;
	}

	private static boolean isLinkWithClassMandatoryDep_3002(MandatoryDep element) {
		return true;
	}

	private static boolean isLinkWithClassAltDependency_3003(AltDependency element) {
		return true;
	}

	private static boolean isLinkWithClassExcludeslRel_3004(ExcludeslRel element) {
		return true;
	}

	private static boolean isLinkWithClassRequiresRel_3005(RequiresRel element) {
		return true;
	}

	private static boolean isLinkWithClassAlt_VP_Fork_Dep_3006(Alt_VP_Fork_Dep element) {
		return true;
	}

}
