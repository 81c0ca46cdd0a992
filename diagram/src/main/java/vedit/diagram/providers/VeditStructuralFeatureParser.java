package vedit.diagram.providers;

import java.util.Collections;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Shows and edits one attribute of an element as it is.
 * 
 * @generated
 */
public class VeditStructuralFeatureParser extends VeditStructuralFeaturesParser {

	/**
	 * @generated
	 */
	public VeditStructuralFeatureParser(EStructuralFeature feature) {
		super(Collections.singletonList(feature));
	}
}
