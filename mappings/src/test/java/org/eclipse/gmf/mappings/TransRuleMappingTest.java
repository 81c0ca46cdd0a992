/*
 * Checks TransformationRuleCheck against shop.gmfmap: which rules it reports as mapped, and how
 * the rule model, a duplicate rule mapping and the link mappings change that answer. A further
 * test checks that a rule mapping's tool, context menu and rule still resolve after saving and a
 * fresh load. Each test loads the mapping through load, which loads the rule model's packages
 * first. The saving test works on copies in a temporary folder.
 */
package org.eclipse.gmf.mappings;

import static org.junit.Assert.*;

import de.tuberlin.emt.model.Rule;
import de.tuberlin.emt.model.util.EMTModelManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.gmf.mappings.util.TransformationRuleCheck;
import org.eclipse.gmf.tooldef.AbstractTool;
import org.eclipse.gmf.tooldef.ContextMenu;
import org.eclipse.gmf.tooldef.GMFToolPackage;
import org.eclipse.gmf.tooldef.TransRuleApplicationTool;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * shop.gmfmap maps Shop (canvas), Item and Customer (nodes) and Order (link) of shop.ecore, and the
 * three rules of rules.emt: AddItem and PlaceOrder use only those classes, Redeem has a NAC with the
 * unmapped Coupon.
 */
public class TransRuleMappingTest {

	/**
	 * A fresh folder for each test, deleted afterwards, so saving never writes into the data
	 * folder.
	 */
	@org.junit.Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Relative to the working directory, so the tests expect to run from the module's root.
	 */
	private static final File DATA = new File("src/test/java/org/eclipse/gmf/mappings");

	static {
		// the host's part: Eclipse registers the models' packages and resource factories
		EPackage.Registry.INSTANCE.put(GMFMapPackage.eNS_URI, GMFMapPackage.eINSTANCE);
		EPackage.Registry.INSTANCE.put(GMFToolPackage.eNS_URI, GMFToolPackage.eINSTANCE);
		// Resources get their factory by file extension, so every extension the tests load needs
		// an entry here.
		Map factories = Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap();
		factories.put("gmfmap", new XMIResourceFactoryImpl());
		factories.put("gmftool", new XMIResourceFactoryImpl());
		factories.put("emt", new XMIResourceFactoryImpl());
		factories.put("ecore", new EcoreResourceFactoryImpl());
	}

	private static Mapping load(File file) {
		URI uri = URI.createFileURI(file.getAbsolutePath());
		// The packages named by rules.emt in the mapping's own folder are loaded before the
		// mapping itself; a false result fails the test.
		assertTrue(new EMTModelManager(uri.trimSegments(1).appendSegment("rules.emt")).loadNeededPackages());
		return (Mapping) new ResourceSetImpl().getResource(uri, true).getContents().get(0);
	}

	private static List names(EList rules) {
		List names = new ArrayList();
		for (Iterator i = rules.iterator(); i.hasNext();) {
			names.add(((Rule) i.next()).getName());
		}
		return names;
	}

	/**
	 * The rule of the rule mapping at that index among the transformation rules; with shop.gmfmap,
	 * index 0 gives AddItem.
	 */
	private static Rule rule(Mapping mapping, int index) {
		return ((TransRuleMapping) mapping.getTransformationRules().get(index)).getTransRule();
	}

	@Test
	public void reportsTheRulesWhoseObjectsAreAllOfMappedClasses() {
		Mapping mapping = load(new File(DATA, "shop.gmfmap"));
		TransformationRuleCheck check = new TransformationRuleCheck(mapping);
		assertEquals(List.of("AddItem", "PlaceOrder"), names(check.getMappedRules()));
		// AddItem at index 0 is mapped; the rule at index 1 is not, and it is not among the two
		// reported.
		assertTrue(check.isMaped(rule(mapping, 0)));
		assertFalse(check.isMaped(rule(mapping, 1)));
	}

	@Test
	public void withoutARuleModelNoRuleIsMapped() {
		Mapping mapping = load(new File(DATA, "shop.gmfmap"));
		// With no rule model on the canvas, not even rules whose classes are all mapped are
		// reported.
		mapping.getDiagram().setRuleModel(null);
		TransformationRuleCheck check = new TransformationRuleCheck(mapping);
		assertTrue(check.getMappedRules().isEmpty());
		assertFalse(check.isMaped(rule(mapping, 0)));
	}

	@Test
	public void aRuleMappedTwiceIsReportedTwice() {
		Mapping mapping = load(new File(DATA, "shop.gmfmap"));
		TransRuleMapping again = GMFMapFactory.eINSTANCE.createTransRuleMapping();
		again.setTransRule(rule(mapping, 0));
		// Duplicates are kept in the order of the transformation rules, so AddItem comes first and
		// last.
		mapping.getTransformationRules().add(again);
		assertEquals(List.of("AddItem", "PlaceOrder", "AddItem"), names(new TransformationRuleCheck(mapping).getMappedRules()));
	}

	@Test
	public void aClassMappedOnlyByALinkMappingCountsWhileTheLinkMappingIsThere() {
		Mapping mapping = load(new File(DATA, "shop.gmfmap"));
		// Order is mapped only by a link mapping, so clearing the links leaves PlaceOrder with an
		// unmapped class. Only AddItem is reported, and the rule at index 2 is not mapped.
		mapping.getLinks().clear();
		TransformationRuleCheck check = new TransformationRuleCheck(mapping);
		assertEquals(List.of("AddItem"), names(check.getMappedRules()));
		assertFalse(check.isMaped(rule(mapping, 2)));
	}

	@Test
	public void toolMenuAndRuleOfARuleMappingResolveAfterSavingAndLoading() throws Exception {
		String[] files = { "shop.ecore", "rules.emt", "tools.gmftool", "shop.gmfmap" };
		for (int i = 0; i < files.length; i++) {
			// Copies, so the saves below write into the temporary folder.
			Files.copy(new File(DATA, files[i]).toPath(), new File(tmp.getRoot(), files[i]).toPath());
		}
		File mapFile = new File(tmp.getRoot(), "shop.gmfmap");
		URI toolsURI = URI.createFileURI(new File(tmp.getRoot(), "tools.gmftool").getAbsolutePath());
		Mapping mapping = load(mapFile);
		// Resolving every proxy puts tools.gmftool into the resource set, so it can be fetched
		// with loadOnDemand false and saved.
		EcoreUtil.resolveAll(mapping);
		mapping.eResource().getResourceSet().getResource(toolsURI, false).save(null);
		mapping.eResource().save(null);
		// The rule model reference is written relative to the mapping file.
		assertTrue(Files.readString(mapFile.toPath()).contains("<ruleModel href=\"rules.emt#/\"/>"));

		ResourceSet set = new ResourceSetImpl();
		Mapping loaded = (Mapping) set.getResource(URI.createFileURI(mapFile.getAbsolutePath()), true).getContents().get(0);
		TransRuleMapping ruleMapping = (TransRuleMapping) loaded.getTransformationRules().get(0);
		// Read without resolving, the tool is still a proxy just after loading.
		assertTrue(((EObject) ((InternalEObject) ruleMapping).eGet(GMFMapPackage.TRANS_RULE_MAPPING__TOOL, false, true)).eIsProxy());
		// getTool resolves that proxy, loading tools.gmftool into the new set.
		AbstractTool tool = ruleMapping.getTool();
		assertTrue(tool instanceof TransRuleApplicationTool);
		assertEquals(toolsURI, tool.eResource().getURI());
		// through the feature of MenuOwner, the second supertype
		EObject menu = (EObject) ruleMapping.eGet(GMFMapPackage.eINSTANCE.getMenuOwner().getEStructuralFeature("contextMenu"));
		assertTrue(menu instanceof ContextMenu);
		// The context menu comes from the same tool file as the tool.
		assertSame(tool.eResource(), menu.eResource());
		assertEquals("AddItem", ruleMapping.getTransRule().getName());
		assertSame(loaded.getDiagram().getRuleModel(), ruleMapping.getTransRule().eContainer());
	}
}
