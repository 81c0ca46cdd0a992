package vedit.diagram.providers;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.common.ui.services.parser.GetParserOperation;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParserProvider;
import org.eclipse.gmf.runtime.notation.View;

import vedit.VeditPackage;
import vedit.diagram.edit.parts.AltForkMinRangeMaxRangeEditPart;
import vedit.diagram.edit.parts.VariantVnameEditPart;
import vedit.diagram.edit.parts.VariationPointVPnameEditPart;
import vedit.diagram.part.VeditVisualIDRegistry;

/**
 * @generated
 */
public class VeditParserProvider extends AbstractProvider implements IParserProvider {

	/**
	 * @generated
	 */
	private IParser variationPointVariationPointVPname_4001Parser;

	/**
	 * @generated
	 */
	private IParser getVariationPointVariationPointVPname_4001Parser() {
		if (variationPointVariationPointVPname_4001Parser == null) {
			variationPointVariationPointVPname_4001Parser = createVariationPointVariationPointVPname_4001Parser();
		}
		return variationPointVariationPointVPname_4001Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createVariationPointVariationPointVPname_4001Parser() {
		VeditStructuralFeatureParser parser = new VeditStructuralFeatureParser(VeditPackage.eINSTANCE.getVariationPoint()
				.getEStructuralFeature("VPname"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser variantVariantVname_4002Parser;

	/**
	 * @generated
	 */
	private IParser getVariantVariantVname_4002Parser() {
		if (variantVariantVname_4002Parser == null) {
			variantVariantVname_4002Parser = createVariantVariantVname_4002Parser();
		}
		return variantVariantVname_4002Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createVariantVariantVname_4002Parser() {
		VeditStructuralFeatureParser parser = new VeditStructuralFeatureParser(VeditPackage.eINSTANCE.getVariant()
				.getEStructuralFeature("Vname"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser altForkAltForkMinRangeMaxRange_4003Parser;

	/**
	 * @generated
	 */
	private IParser getAltForkAltForkMinRangeMaxRange_4003Parser() {
		if (altForkAltForkMinRangeMaxRange_4003Parser == null) {
			altForkAltForkMinRangeMaxRange_4003Parser = createAltForkAltForkMinRangeMaxRange_4003Parser();
		}
		return altForkAltForkMinRangeMaxRange_4003Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createAltForkAltForkMinRangeMaxRange_4003Parser() {
		List features = new ArrayList(2);
		features.add(VeditPackage.eINSTANCE.getAltFork().getEStructuralFeature("MinRange"));
		features.add(VeditPackage.eINSTANCE.getAltFork().getEStructuralFeature("MaxRange"));
		VeditStructuralFeaturesParser parser = new VeditStructuralFeaturesParser(features);
		parser.setViewPattern("{0}/{1}");
		parser.setEditPattern("{0},{1}");
		return parser;
	}

	/**
	 * @generated
	 */
	protected IParser getParser(int visualID) {
		switch (visualID) {
		case VariationPointVPnameEditPart.VISUAL_ID:
			return getVariationPointVariationPointVPname_4001Parser();
		case VariantVnameEditPart.VISUAL_ID:
			return getVariantVariantVname_4002Parser();
		case AltForkMinRangeMaxRangeEditPart.VISUAL_ID:
			return getAltForkAltForkMinRangeMaxRange_4003Parser();
		}
		return null;
	}

	/**
	 * @generated
	 */
	public IParser getParser(IAdaptable hint) {
		String vid = (String) hint.getAdapter(String.class);
		if (vid != null) {
			return getParser(VeditVisualIDRegistry.getVisualID(vid));
		}
		View view = (View) hint.getAdapter(View.class);
		if (view != null) {
			return getParser(VeditVisualIDRegistry.getVisualID(view));
		}
		return null;
	}

	/**
	 * @generated
	 */
	public boolean provides(IOperation operation) {
		if (operation instanceof GetParserOperation) {
			IAdaptable hint = ((GetParserOperation) operation).getHint();
			if (VeditElementTypes.getElement(hint) == null) {
				return false;
			}
			return getParser(hint) != null;
		}
		return false;
	}

}
