/*
 * Tests the vedit model code: containment and cross-references survive an XMI round trip,
 * attributes start at the package defaults, VPType looks up its literals, reflective access
 * follows the feature ids, and the switch and adapter factory dispatch by class. Each load uses a
 * new resource set, so loaded references point into the loaded file's objects.
 */
package vedit;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Collections;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import vedit.util.VeditAdapterFactory;
import vedit.util.VeditSwitch;

public class VmodelTest {

	/**
	 * Each test gets its own folder, so the fixed file name m.vedit never clashes between tests.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final VeditFactory F = VeditFactory.eINSTANCE;

	static {
		// Maps the .vedit extension to XMI once per class load; without it the resource sets would
		// find no factory for the file.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("vedit", new XMIResourceFactoryImpl());
	}

	/**
	 * Saves the model and reads it back through a separate resource set, so the result is a new
	 * object graph loaded from disk.
	 */
	private Vmodel saveAndLoad(Vmodel model) throws Exception {
		ResourceSet set = new ResourceSetImpl();
		URI uri = URI.createFileURI(new File(tmp.getRoot(), "m.vedit").getAbsolutePath());
		Resource out = set.createResource(uri);
		out.getContents().add(model);
		out.save(Collections.EMPTY_MAP);
		Resource in = new ResourceSetImpl().getResource(uri, true);
		return (Vmodel) in.getContents().get(0);
	}

	@Test
	public void modelWithEveryElementAndLinkSurvivesSaveAndLoad() throws Exception {
		Vmodel model = F.createVmodel();
		VariationPoint vp = F.createVariationPoint();
		vp.setVPname("Colour");
		vp.setVisibility(VPType.EXTERNAL_LITERAL);
		VariationPoint vp2 = F.createVariationPoint();
		Variant red = F.createVariant();
		red.setVname("Red");
		red.setVNumber(1.5f);
		Variant blue = F.createVariant();
		AltFork fork = F.createAltFork();
		fork.setMaxRange(2);
		fork.setID(7);
		model.getVps().add(vp);
		model.getVps().add(vp2);
		model.getElems().add(red);
		model.getElems().add(blue);
		model.getAltforks().add(fork);
		OptionalDep opt = F.createOptionalDep();
		opt.setD_start(vp);
		opt.setD_end(blue);
		MandatoryDep man = F.createMandatoryDep();
		man.setD_start(vp);
		man.setD_end(red);
		model.getDeps().add(opt);
		model.getDeps().add(man);
		RequiresRel req = F.createRequiresRel();
		req.setR_start(red);
		req.setR_end(vp2);
		ExcludeslRel exc = F.createExcludeslRel();
		exc.setR_start(red);
		exc.setR_end(blue);
		model.getRels().add(req);
		model.getRels().add(exc);
		AltDependency alt = F.createAltDependency();
		alt.setAlt_start(fork);
		alt.setAlt_end(blue);
		model.getAltdeps().add(alt);
		Alt_VP_Fork_Dep forkDep = F.createAlt_VP_Fork_Dep();
		forkDep.setFork_start(fork);
		forkDep.setFork_end(vp2);
		model.getAlthelpers().add(forkDep);
		// EcoreUtil.copy also copies references among the copied objects, so copy is the expected
		// graph to compare the loaded model against.
		Vmodel copy = EcoreUtil.copy(model);

		Vmodel loaded = saveAndLoad(model);

		// Structural equality, so every attribute value and every link must match.
		assertTrue(EcoreUtil.equals(copy, loaded));
		VariationPoint lvp = (VariationPoint) loaded.getVps().get(0);
		assertEquals(VPType.EXTERNAL_LITERAL, lvp.getVisibility());
		// Index 1 because man was added second; list order survives save and load.
		MandatoryDep lman = (MandatoryDep) loaded.getDeps().get(1);
		assertSame(lvp, lman.getD_start());
		// elems[0] is red, the end man was given, so assertSame shows the reference resolved to
		// the loaded object itself.
		assertSame(loaded.getElems().get(0), lman.getD_end());
		assertSame(loaded.getVps().get(1), ((Relation) loaded.getRels().get(0)).getR_end());
		assertSame(loaded.getAltforks().get(0), ((AltDependency) loaded.getAltdeps().get(0)).getAlt_start());
		assertSame(loaded.getVps().get(1), ((Alt_VP_Fork_Dep) loaded.getAlthelpers().get(0)).getFork_end());
	}

	@Test
	public void attributeDefaultsAreThePackagesDefaults() throws Exception {
		AltFork fork = F.createAltFork();
		// Both range bounds are 1 without being set, matching the literal's declared default
		// checked next.
		assertEquals(1, fork.getMinRange());
		assertEquals(1, fork.getMaxRange());
		assertEquals(1, VeditPackage.Literals.ALT_FORK__MIN_RANGE.getDefaultValue());
		Variant variant = F.createVariant();
		assertEquals("Variant", variant.getVname());
		assertEquals("<...>", variant.getShortDescription());
		VariationPoint vp = F.createVariationPoint();
		assertEquals("VariationPoint", vp.getVPname());
		assertEquals(VPType.INTERNAL_LITERAL, vp.getVisibility());

		Vmodel model = F.createVmodel();
		model.getVps().add(vp);
		VariationPoint loaded = (VariationPoint) saveAndLoad(model).getVps().get(0);
		assertEquals(VPType.INTERNAL_LITERAL, loaded.getVisibility());
		// The default visibility is not written to the file, so after loading it reads
		// INTERNAL_LITERAL but is unset.
		assertFalse(loaded.eIsSet(VeditPackage.Literals.VARIATION_POINT__VISIBILITY));
	}

	@Test
	public void vpTypeLooksUpByLiteralNameAndValue() {
		// get(String) matches the literal text and get(int) the value; the match is
		// case-sensitive, so "External" gives null, and so do the value 2 and a null name.
		assertSame(VPType.EXTERNAL_LITERAL, VPType.get("external"));
		assertSame(VPType.INTERNAL_LITERAL, VPType.getByName("internal"));
		assertSame(VPType.EXTERNAL_LITERAL, VPType.get(VPType.EXTERNAL));
		assertNull(VPType.get("External"));
		assertNull(VPType.getByName(null));
		assertNull(VPType.get(2));
		// createFromString turns the literal text into the enum through the factory.
		assertEquals(VPType.EXTERNAL_LITERAL, F.createFromString(VeditPackage.Literals.VP_TYPE, "external"));
	}

	@Test
	public void reflectiveAccessGoesByTheFeatureIds() {
		VariationPoint vp = F.createVariationPoint();
		EObject o = vp;
		vp.setShortDescription("d");
		// The int-id form of eGet, with resolve and coreType true, reaches the feature through its
		// id constant.
		assertEquals("d", ((org.eclipse.emf.ecore.InternalEObject) o).eGet(VeditPackage.VARIATION_POINT__SHORT_DESCRIPTION, true, true));
		o.eSet(VeditPackage.Literals.VARIATION_POINT__VP_NUMBER, 4);
		assertEquals(4, vp.getVPNumber());
		// Setting null leaves visibility unset, and the getter falls back to INTERNAL_LITERAL.
		o.eSet(VeditPackage.Literals.VARIATION_POINT__VISIBILITY, null);
		assertSame(VPType.INTERNAL_LITERAL, vp.getVisibility());
		assertFalse(o.eIsSet(VeditPackage.Literals.VARIATION_POINT__VISIBILITY));
		o.eSet(VeditPackage.Literals.VARIATION_POINT__VPNAME, "x");
		assertTrue(o.eIsSet(VeditPackage.Literals.VARIATION_POINT__VPNAME));
		// After eUnset the name reads back as its default "VariationPoint".
		o.eUnset(VeditPackage.Literals.VARIATION_POINT__VPNAME);
		assertEquals("VariationPoint", vp.getVPname());

		AltFork fork = F.createAltFork();
		// The 3 is boxed to an Integer, and eGet returns an Integer equal to it.
		fork.eSet(VeditPackage.Literals.ALT_FORK__ID, 3);
		assertEquals(3, fork.eGet(VeditPackage.Literals.ALT_FORK__ID));
		fork.eUnset(VeditPackage.Literals.ALT_FORK__ID);
		assertFalse(fork.eIsSet(VeditPackage.Literals.ALT_FORK__ID));

		Vmodel model = F.createVmodel();
		Variant v = F.createVariant();
		// eSet on a many-valued containment replaces the list's contents, so v becomes contained
		// by model.
		model.eSet(VeditPackage.Literals.VMODEL__ELEMS, Collections.singletonList(v));
		assertSame(model, v.eContainer());
		assertTrue(model.eIsSet(VeditPackage.Literals.VMODEL__ELEMS));
		MandatoryDep dep = F.createMandatoryDep();
		dep.eSet(VeditPackage.Literals.VARIABILITY_DEP__DEND, v);
		assertSame(v, dep.eGet(VeditPackage.Literals.VARIABILITY_DEP__DEND));
		assertSame(v, dep.getD_end());
		// Unsetting a many-valued feature empties the list.
		model.eUnset(VeditPackage.Literals.VMODEL__ELEMS);
		assertTrue(model.getElems().isEmpty());
	}

	@Test
	public void switchAndAdapterFactoryDispatchOnTheClass() {
		// Only three cases are overridden; doSwitch tries the object's class and then its
		// supertypes, returns the first non-null case result, and otherwise calls defaultCase.
		VeditSwitch sw = new VeditSwitch() {
			public Object caseVariationElement(VariationElement object) {
				return "element";
			}

			public Object caseRelation(Relation object) {
				return "relation";
			}

			public Object caseAltFork(AltFork object) {
				return "fork";
			}

			public Object defaultCase(EObject object) {
				return "default";
			}
		};
		// Variant and VariationPoint both reach caseVariationElement through their supertype.
		assertEquals("element", sw.doSwitch(F.createVariant()));
		assertEquals("element", sw.doSwitch(F.createVariationPoint()));
		assertEquals("relation", sw.doSwitch(F.createExcludeslRel()));
		assertEquals("fork", sw.doSwitch(F.createAltFork()));
		// OptionalDep matches none of the overridden cases, so defaultCase answers.
		assertEquals("default", sw.doSwitch(F.createOptionalDep()));

		// Only createVariabilityDepAdapter yields an adapter; the other create methods return
		// null, as the last assertion shows for a Variant.
		VeditAdapterFactory factory = new VeditAdapterFactory() {
			public Adapter createVariabilityDepAdapter() {
				return new org.eclipse.emf.common.notify.impl.AdapterImpl();
			}
		};
		assertTrue(factory.isFactoryForType(VeditPackage.eINSTANCE));
		assertTrue(factory.isFactoryForType(F.createMandatoryDep()));
		// A MandatoryDep is adapted through its VariabilityDep supertype, the one overridden
		// method.
		assertNotNull(factory.adapt(F.createMandatoryDep(), VeditPackage.eINSTANCE));
		assertNull(factory.createAdapter(F.createVariant()));
	}
}
