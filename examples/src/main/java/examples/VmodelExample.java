/*
 * Opens a variability model, or starts one with an empty root, adds the elements and links that
 * the arguments describe, saves it, and prints what a fresh load reads back. Each argument is
 * split into a kind and a value. Link values name their two ends as "from>to", and find looks up
 * those names among the root's direct contents. Because add applies the arguments in order, an
 * element must come before any link that names it. describe prints elements by name, and prints
 * links through their reference features.
 */
package examples;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

import vedit.AltDependency;
import vedit.AltFork;
import vedit.Alt_VP_Fork_Dep;
import vedit.Relation;
import vedit.VariabilityDep;
import vedit.Variant;
import vedit.VariationElement;
import vedit.VariationPoint;
import vedit.VeditFactory;
import vedit.VeditPackage;
import vedit.Vmodel;

/**
 * Loads a variability model (or starts an empty one), adds what the arguments name, saves it,
 * loads it again and prints every element and link.
 * <p>
 * Arguments: {@code file.vedit} then any of {@code vp:NAME}, {@code variant:NAME},
 * {@code fork:ID}, {@code optional:VP>VARIANT}, {@code mandatory:VP>VARIANT},
 * {@code requires:A>B}, {@code excludes:A>B}, {@code altdep:FORKID>VARIANT},
 * {@code forkvp:FORKID>VP}.
 */
public class VmodelExample {

	public static void main(String[] args) throws Exception {
		// the host's part: Eclipse registers the generated package and the resource factory
		EPackage.Registry.INSTANCE.put(VeditPackage.eNS_URI, VeditPackage.eINSTANCE);
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("vedit", new XMIResourceFactoryImpl());
		URI uri = URI.createFileURI(new File(args[0]).getAbsolutePath());
		Resource resource;
		// An existing file is loaded. Otherwise a new resource gets an empty Vmodel as its root.
		if (new File(args[0]).exists()) {
			resource = new ResourceSetImpl().getResource(uri, true);
		} else {
			resource = new ResourceSetImpl().createResource(uri);
			resource.getContents().add(VeditFactory.eINSTANCE.createVmodel());
		}
		// The root is taken to be the first content of the resource.
		Vmodel model = (Vmodel) resource.getContents().get(0);
		for (int i = 1; i < args.length; i++) {
			add(model, args[i]);
		}
		resource.save(Collections.EMPTY_MAP);

		// A new resource set forces the printed model to come from the saved file, not from the
		// objects in memory.
		Vmodel loaded = (Vmodel) new ResourceSetImpl().getResource(uri, true).getContents().get(0);
		System.out.println("Saved " + uri.toFileString() + ":");
		for (Iterator it = loaded.eContents().iterator(); it.hasNext();) {
			System.out.println("  " + describe((EObject) it.next()));
		}
	}

	private static void add(Vmodel model, String arg) {
		VeditFactory f = VeditFactory.eINSTANCE;
		// With no colon, indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
		String kind = arg.substring(0, arg.indexOf(':'));
		String value = arg.substring(arg.indexOf(':') + 1);
		// Example: "optional:Colour>Red" gives from "Colour" and to "Red". A value without '>'
		// gives the whole value for both, because indexOf returns -1.
		String from = value.contains(">") ? value.substring(0, value.indexOf('>')) : value;
		String to = value.substring(value.indexOf('>') + 1);
		if (kind.equals("vp")) {
			VariationPoint vp = f.createVariationPoint();
			vp.setVPname(value);
			model.getVps().add(vp);
		} else if (kind.equals("variant")) {
			Variant variant = f.createVariant();
			variant.setVname(value);
			model.getElems().add(variant);
		} else if (kind.equals("fork")) {
			AltFork fork = f.createAltFork();
			// A fork is named by its integer ID. A value that is not a number throws
			// NumberFormatException.
			fork.setID(Integer.parseInt(value));
			model.getAltforks().add(fork);
		} else if (kind.equals("optional") || kind.equals("mandatory")) {
			// The cast gives both branches the common VariabilityDep type, so one block sets the
			// ends.
			VariabilityDep dep = kind.equals("optional") ? (VariabilityDep) f.createOptionalDep() : f.createMandatoryDep();
			// If the named element is of another kind, the cast throws ClassCastException.
			dep.setD_start((VariationPoint) find(model, from));
			dep.setD_end((Variant) find(model, to));
			model.getDeps().add(dep);
		} else if (kind.equals("requires") || kind.equals("excludes")) {
			// Both relation kinds share the Relation supertype, and either end may be any
			// VariationElement.
			Relation rel = kind.equals("requires") ? (Relation) f.createRequiresRel() : f.createExcludeslRel();
			rel.setR_start((VariationElement) find(model, from));
			rel.setR_end((VariationElement) find(model, to));
			model.getRels().add(rel);
		} else if (kind.equals("altdep")) {
			AltDependency dep = f.createAltDependency();
			dep.setAlt_start((AltFork) find(model, from));
			dep.setAlt_end((Variant) find(model, to));
			model.getAltdeps().add(dep);
		} else if (kind.equals("forkvp")) {
			Alt_VP_Fork_Dep dep = f.createAlt_VP_Fork_Dep();
			dep.setFork_start((AltFork) find(model, from));
			dep.setFork_end((VariationPoint) find(model, to));
			model.getAlthelpers().add(dep);
		} else {
			throw new IllegalArgumentException("Unknown kind: " + arg);
		}
	}

	/**
	 * Returns the first direct content whose name matches, so with duplicate names the earliest
	 * one wins. A variation point named "3" and fork 3 also match the same name.
	 */
	private static EObject find(Vmodel model, String name) {
		for (Iterator it = model.eContents().iterator(); it.hasNext();) {
			EObject o = (EObject) it.next();
			if (name.equals(name(o))) {
				return o;
			}
		}
		// An unknown name stops the whole run before anything is saved.
		throw new IllegalArgumentException("No element named " + name);
	}

	private static String name(EObject o) {
		if (o instanceof VariationPoint) {
			return ((VariationPoint) o).getVPname();
		}
		if (o instanceof Variant) {
			return ((Variant) o).getVname();
		}
		if (o instanceof AltFork) {
			return String.valueOf(((AltFork) o).getID());
		}
		// Links have no name, so find never matches them and describe treats them as links.
		return null;
	}

	private static String describe(EObject o) {
		String name = name(o);
		if (o instanceof VariationPoint) {
			return "VariationPoint " + name + " (" + ((VariationPoint) o).getVisibility() + ")";
		}
		if (o instanceof AltFork) {
			return "AltFork " + name + " [" + ((AltFork) o).getMinRange() + ".." + ((AltFork) o).getMaxRange() + "]";
		}
		if (name != null) {
			return o.eClass().getName() + " " + name;
		}
		// a link: its two reference features are its ends, start then end
		EObject start = null, end = null;
		// Each reference whose name ends in "end" sets the end, and every other reference sets the
		// start. If there are more than two references, the last one read wins.
		for (Iterator it = o.eClass().getEAllReferences().iterator(); it.hasNext();) {
			EStructuralFeature ref = (EStructuralFeature) it.next();
			// The cast assumes each reference holds a single object, not a list.
			EObject target = (EObject) o.eGet(ref);
			if (ref.getName().endsWith("end")) {
				end = target;
			} else {
				start = target;
			}
		}
		// A missing end prints as "null".
		return o.eClass().getName() + " " + (start == null ? null : name(start)) + " -> " + (end == null ? null : name(end));
	}
}
