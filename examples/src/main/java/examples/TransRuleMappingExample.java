package examples;

import de.tuberlin.emt.model.Rule;
import de.tuberlin.emt.model.util.EMTModelManager;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.gmf.mappings.CanvasMapping;
import org.eclipse.gmf.mappings.GMFMapPackage;
import org.eclipse.gmf.mappings.Mapping;
import org.eclipse.gmf.mappings.TransRuleMapping;
import org.eclipse.gmf.mappings.util.TransformationRuleCheck;
import org.eclipse.gmf.tooldef.GMFToolPackage;

/**
 * Loads a mapping model with the packages its rule model needs, then prints each
 * transformation rule mapping (rule, tool, context menu) and whether its rule is fully mapped.
 * <p>
 * Argument: {@code file.gmfmap}; the rule model, tool model and domain model it refers to lie where
 * its references say.
 */
public class TransRuleMappingExample {

	public static void main(String[] args) {
		registerModels();
		URI uri = URI.createFileURI(new File(args[0]).getAbsolutePath());
		// The first root object must be a Mapping; otherwise the cast fails.
		Mapping mapping = (Mapping) new ResourceSetImpl().getResource(uri, true).getContents().get(0);
		// the rule model's packages are loaded before its rules are resolved
		CanvasMapping canvas = mapping.getDiagram();
		// resolve=false returns the rule model proxy without loading it, because its packages are
		// not registered yet.
		EObject ruleModel = (EObject) canvas.eGet(GMFMapPackage.eINSTANCE.getCanvasMapping().getEStructuralFeature("ruleModel"), false);
		// trimFragment leaves the URI of the rule model file. Without a rule model there is
		// nothing to load and the rules are listed.
		if (ruleModel != null && !new EMTModelManager(EcoreUtil.getURI(ruleModel).trimFragment()).loadNeededPackages()) {
			System.out.println("A package that the rule model needs cannot be found.");
			return;
		}

		// Built only after the rule model's packages are loaded.
		TransformationRuleCheck check = new TransformationRuleCheck(mapping);
		System.out.println("Transformation rule mappings of " + uri.toFileString() + ":");
		for (Iterator it = mapping.getTransformationRules().iterator(); it.hasNext();) {
			TransRuleMapping ruleMapping = (TransRuleMapping) it.next();
			Rule rule = ruleMapping.getTransRule();
			System.out.println("  rule " + rule.getName() + ": tool " + describe(ruleMapping.getTool(), uri)
					+ ", context menu " + describe(ruleMapping.getContextMenu(), uri) + ", "
					+ (check.isMaped(rule) ? "fully mapped" : "not fully mapped"));
		}
	}

	private static String describe(EObject object, URI base) {
		if (object == null) {
			return "none";
		}
		// The URI is shown relative to the mapping file. A proxy that is still unresolved means
		// the referenced object was not found.
		return object.eClass().getName() + " " + EcoreUtil.getURI(object).deresolve(base) + (object.eIsProxy() ? " (not found)" : "");
	}

	/**
	 * The host's part: Eclipse registers the models' packages and resource factories.
	 */
	static void registerModels() {
		// Packages are keyed by namespace URI and factories by file extension.
		// MappingEditorExample relies on the same registration.
		EPackage.Registry.INSTANCE.put(GMFMapPackage.eNS_URI, GMFMapPackage.eINSTANCE);
		EPackage.Registry.INSTANCE.put(GMFToolPackage.eNS_URI, GMFToolPackage.eINSTANCE);
		Map factories = Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap();
		factories.put("gmfmap", new XMIResourceFactoryImpl());
		factories.put("gmftool", new XMIResourceFactoryImpl());
		factories.put("emt", new XMIResourceFactoryImpl());
		factories.put("ecore", new EcoreResourceFactoryImpl());
	}
}
