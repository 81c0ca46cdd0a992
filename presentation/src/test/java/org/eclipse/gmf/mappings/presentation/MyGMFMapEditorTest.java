/*
 * Opens shop.gmfmap through MyGMFMapEditor as the platform would and checks that the mapping loads
 * without errors, with its rule resolved and the domain package registered. It also checks that a
 * canvas naming no rule model, or one whose rule model file is absent, opens without registering
 * that package. The @Before method removes the package from the global registry, so each test sees
 * only what its own load registers.
 */
package org.eclipse.gmf.mappings.presentation;

import static org.junit.Assert.*;

import de.tuberlin.emt.model.Rule;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.gmf.mappings.GMFMapPackage;
import org.eclipse.gmf.mappings.Mapping;
import org.eclipse.gmf.mappings.TransRuleMapping;
import org.junit.Before;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import platform.Workspace;

/**
 * shop.gmfmap maps the canvas to Shop of shop.ecore, names rules.emt as its rule model and maps its
 * rule AddShop, whose RHS holds a Shop; rules.emt gives shop.ecore as the location of the package.
 */
public class MyGMFMapEditorTest {

	@org.junit.Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final File DATA = new File("src/test/java/org/eclipse/gmf/mappings/presentation");

	/**
	 * The namespace URI the tests look up in the package registry, under which the package of the
	 * RHS object's class is expected.
	 */
	private static final String SHOP = "http://shop";

	static {
		// the host's part: Eclipse registers the models' packages and resource factories
		EPackage.Registry.INSTANCE.put(GMFMapPackage.eNS_URI, GMFMapPackage.eINSTANCE);
		Map factories = Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap();
		factories.put("gmfmap", new XMIResourceFactoryImpl());
		factories.put("emt", new XMIResourceFactoryImpl());
		factories.put("ecore", new EcoreResourceFactoryImpl());
	}

	@Before
	public void unregisterTheDomainPackage() {
		// The registry is global and outlives a test, so a package left by an earlier test would
		// hide whether this one registered it.
		EPackage.Registry.INSTANCE.remove(SHOP);
	}

	/**
	 * Opens the file as the platform does, and answers the mapping model, loaded without errors.
	 */
	private static Mapping open(File file) throws Exception {
		MyGMFMapEditor editor = new MyGMFMapEditor();
		editor.init(Workspace.editorSite(), Workspace.editorInput(file));
		// Only createModel is called; no part control is created.
		editor.createModel();
		// The mapping file's resource is the first in the set.
		Resource resource = (Resource) editor.getResourceSet().getResources().get(0);
		assertTrue(resource.getErrors().isEmpty());
		return (Mapping) resource.getContents().get(0);
	}

	@Test
	public void loadsTheRuleModelsPackagesFirstThenTheMappingWhoseRulesResolve() throws Exception {
		Mapping mapping = open(new File(DATA, "shop.gmfmap"));
		Rule rule = ((TransRuleMapping) mapping.getTransformationRules().get(0)).getTransRule();
		assertEquals("AddShop", rule.getName());
		assertSame(mapping.getDiagram().getRuleModel(), rule.eContainer());
		EObject shop = (EObject) rule.getRHS().getAllObjects().get(0);
		// The RHS object's class belongs to the package now registered under SHOP, so opening the
		// mapping registered it.
		assertSame(EPackage.Registry.INSTANCE.getEPackage(SHOP), shop.eClass().getEPackage());
	}

	@Test
	public void opensAMappingWhoseCanvasNamesNoRuleModelWithoutLoadingPackages() throws Exception {
		String[] files = { "shop.ecore", "rules.emt" };
		for (int i = 0; i < files.length; i++) {
			Files.copy(new File(DATA, files[i]).toPath(), new File(tmp.getRoot(), files[i]).toPath());
		}
		File file = new File(tmp.getRoot(), "shop.gmfmap");
		// Copied without the ruleModel element, so the canvas names no rule model.
		Files.writeString(file.toPath(), Files.readString(new File(DATA, "shop.gmfmap").toPath()).replace("<ruleModel href=\"rules.emt#/\"/>", ""));
		assertNull(open(file).getDiagram().getRuleModel());
		assertNull(EPackage.Registry.INSTANCE.getEPackage(SHOP));
	}

	@Test
	public void opensAMappingWhoseRuleModelFileIsMissing() throws Exception {
		File file = new File(tmp.getRoot(), "shop.gmfmap");
		// Only the mapping is copied, so its rules.emt reference points at a file that is not
		// there. The reference stays a proxy, and open still finds no errors.
		Files.copy(new File(DATA, "shop.gmfmap").toPath(), file.toPath());
		Mapping mapping = open(file);
		assertTrue(mapping.getDiagram().getRuleModel().eIsProxy());
		assertNull(EPackage.Registry.INSTANCE.getEPackage(SHOP));
	}
}
