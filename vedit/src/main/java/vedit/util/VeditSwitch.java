/*
 * Routes an EMF object to a handler method chosen by its model class and returns that handler's
 * result, or null. doSwitch(EObject) reads the object's EClass. Classes contained in the cached
 * package go to an integer switch on classifier ID. Any other class is walked up through its first
 * supertype until one belongs to the package or none remain. For each model class the switch tries
 * the class's own case method, then the supertype case listed for it, then defaultCase, stopping
 * at the first non-null result. Every case method here returns null, so subclasses override only
 * those they need; one static package reference is shared by all instances.
 */
package vedit.util;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

import vedit.AltDependency;
import vedit.AltFork;
import vedit.Alt_VP_Fork_Dep;
import vedit.ExcludeslRel;
import vedit.MandatoryDep;
import vedit.OptionalDep;
import vedit.Relation;
import vedit.RequiresRel;
import vedit.VariabilityDep;
import vedit.Variant;
import vedit.VariationElement;
import vedit.VariationPoint;
import vedit.VeditPackage;
import vedit.Vmodel;

public class VeditSwitch {
	/**
	 * The cached model package
	 * 
	 */
	protected static VeditPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * 
	 */
	public VeditSwitch() {
		// Lazily fills a static field shared by every instance; doSwitch compares against it by
		// identity, so it has to be set before any dispatch.
		if (modelPackage == null) {
			modelPackage = VeditPackage.eINSTANCE;
		}
	}

	public Object doSwitch(EObject theEObject) {
		// theEObject must not be null, since eClass() is called on it directly.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	// Classes from other packages are dispatched via their first supertype.
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		// Identity check against the cached package: only classes contained in it carry classifier
		// IDs that the integer switch below understands.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			// Example: a class from another package whose first supertype is Variant recurses with
			// Variant's EClass and reaches the VARIANT case, while a class with no supertypes goes
			// straight to defaultCase; second and later supertypes are never consulted.
			List eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(
					(EClass) eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Order within each case decides which override wins: a non-null result from the specific case
	 * ends the chain, so overriding only caseRelation still handles ExcludeslRel and RequiresRel
	 * objects whose own case returns null.
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case VeditPackage.VMODEL: {
			Vmodel vmodel = (Vmodel) theEObject;
			Object result = caseVmodel(vmodel);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case VeditPackage.VARIANT: {
			Variant variant = (Variant) theEObject;
			Object result = caseVariant(variant);
			// Example: if a subclass overrides only caseVariationElement, a Variant gets null from
			// caseVariant and then receives the VariationElement result.
			if (result == null)
				result = caseVariationElement(variant);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case VeditPackage.RELATION: {
			Relation relation = (Relation) theEObject;
			Object result = caseRelation(relation);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case VeditPackage.EXCLUDESL_REL: {
			ExcludeslRel excludeslRel = (ExcludeslRel) theEObject;
			Object result = caseExcludeslRel(excludeslRel);
			if (result == null)
				result = caseRelation(excludeslRel);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case VeditPackage.REQUIRES_REL: {
			RequiresRel requiresRel = (RequiresRel) theEObject;
			Object result = caseRequiresRel(requiresRel);
			if (result == null)
				result = caseRelation(requiresRel);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case VeditPackage.VARIATION_POINT: {
			VariationPoint variationPoint = (VariationPoint) theEObject;
			Object result = caseVariationPoint(variationPoint);
			if (result == null)
				result = caseVariationElement(variationPoint);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case VeditPackage.VARIABILITY_DEP: {
			VariabilityDep variabilityDep = (VariabilityDep) theEObject;
			Object result = caseVariabilityDep(variabilityDep);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case VeditPackage.OPTIONAL_DEP: {
			OptionalDep optionalDep = (OptionalDep) theEObject;
			Object result = caseOptionalDep(optionalDep);
			// OptionalDep, like MandatoryDep below, falls back to the VariabilityDep case before
			// defaultCase.
			if (result == null)
				result = caseVariabilityDep(optionalDep);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case VeditPackage.MANDATORY_DEP: {
			MandatoryDep mandatoryDep = (MandatoryDep) theEObject;
			Object result = caseMandatoryDep(mandatoryDep);
			if (result == null)
				result = caseVariabilityDep(mandatoryDep);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case VeditPackage.ALT_FORK: {
			AltFork altFork = (AltFork) theEObject;
			// AltFork, AltDependency and Alt_VP_Fork_Dep have no supertype case in this switch and
			// go from their own case straight to defaultCase.
			Object result = caseAltFork(altFork);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case VeditPackage.ALT_DEPENDENCY: {
			AltDependency altDependency = (AltDependency) theEObject;
			Object result = caseAltDependency(altDependency);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case VeditPackage.ALT_VP_FORK_DEP: {
			Alt_VP_Fork_Dep alt_VP_Fork_Dep = (Alt_VP_Fork_Dep) theEObject;
			Object result = caseAlt_VP_Fork_Dep(alt_VP_Fork_Dep);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case VeditPackage.VARIATION_ELEMENT: {
			VariationElement variationElement = (VariationElement) theEObject;
			Object result = caseVariationElement(variationElement);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		default:
			// Any classifier ID without a case above skips every case method.
			return defaultCase(theEObject);
		}
	}

	/**
	 * Each case method is a hook whose null return means not handled, which lets dispatch move on
	 * to the next case in the chain.
	 */
	public Object caseVmodel(Vmodel object) {
		return null;
	}

	public Object caseVariant(Variant object) {
		return null;
	}

	public Object caseRelation(Relation object) {
		return null;
	}

	public Object caseExcludeslRel(ExcludeslRel object) {
		return null;
	}

	public Object caseRequiresRel(RequiresRel object) {
		return null;
	}

	public Object caseVariationPoint(VariationPoint object) {
		return null;
	}

	public Object caseVariabilityDep(VariabilityDep object) {
		return null;
	}

	public Object caseOptionalDep(OptionalDep object) {
		return null;
	}

	public Object caseMandatoryDep(MandatoryDep object) {
		return null;
	}

	public Object caseAltFork(AltFork object) {
		return null;
	}

	public Object caseAltDependency(AltDependency object) {
		return null;
	}

	public Object caseAlt_VP_Fork_Dep(Alt_VP_Fork_Dep object) {
		return null;
	}

	public Object caseVariationElement(VariationElement object) {
		return null;
	}

	/**
	 * Last fallback in every chain; whatever it returns, null included, is what doSwitch returns
	 * when no case handled the object.
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

}
