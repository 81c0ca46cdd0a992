package vedit.diagram.edit.parts;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gmf.runtime.notation.View;

import vedit.diagram.part.VeditVisualIDRegistry;

/**
 * @generated
 */
public class VeditEditPartFactory implements EditPartFactory {

	/**
	 * @generated
	 */
	public EditPart createEditPart(EditPart context, Object model) {
		if (model instanceof View) {
			View view = (View) model;
			switch (VeditVisualIDRegistry.getVisualID(view)) {
			case VmodelEditPart.VISUAL_ID:
				return new VmodelEditPart(view);
			case VariationPointEditPart.VISUAL_ID:
				return new VariationPointEditPart(view);
			case VariantEditPart.VISUAL_ID:
				return new VariantEditPart(view);
			case AltForkEditPart.VISUAL_ID:
				return new AltForkEditPart(view);
			case VariationPointVPnameEditPart.VISUAL_ID:
				return new VariationPointVPnameEditPart(view);
			case VariantVnameEditPart.VISUAL_ID:
				return new VariantVnameEditPart(view);
			case AltForkMinRangeMaxRangeEditPart.VISUAL_ID:
				return new AltForkMinRangeMaxRangeEditPart(view);
			case OptionalDepEditPart.VISUAL_ID:
				return new OptionalDepEditPart(view);
			case MandatoryDepEditPart.VISUAL_ID:
				return new MandatoryDepEditPart(view);
			case AltDependencyEditPart.VISUAL_ID:
				return new AltDependencyEditPart(view);
			case ExcludeslRelEditPart.VISUAL_ID:
				return new ExcludeslRelEditPart(view);
			case RequiresRelEditPart.VISUAL_ID:
				return new RequiresRelEditPart(view);
			case Alt_VP_Fork_DepEditPart.VISUAL_ID:
				return new Alt_VP_Fork_DepEditPart(view);
			}
		}
		return null;
	}
}
