package vedit.util;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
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

/**
 * Adapter factory for the vedit model that routes each object through a VeditSwitch to a per-class
 * create method. Every create method here returns null, so a subclass overrides only the classes
 * it needs, and any class it leaves out yields no adapter.
 */
public class VeditAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * 
	 */
	protected static VeditPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * 
	 */
	public VeditAdapterFactory() {
		// The package is cached in a static field shared by all instances, so only the first
		// construction reads VeditPackage.eINSTANCE and later instances reuse it.
		if (modelPackage == null) {
			modelPackage = VeditPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * This implementation returns <code>true</code> if the object is either
	 * the model's package or is an instance object of the model.
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 */
	public boolean isFactoryForType(Object object) {
		// The package object itself counts as a supported type, so callers can ask for this
		// factory using the package as the type key.
		if (object == modelPackage) {
			return true;
		}
		// Only EObjects whose EClass belongs to this exact package qualify. Instances of classes
		// from other packages return false even if they extend a vedit class.
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected VeditSwitch modelSwitch = new VeditSwitch() {
		// Each case ends the switch's fallback chain when it returns non-null. A create method
		// that stays null lets the switch try the supertype case next, so an override of
		// createRelationAdapter also covers ExcludeslRel and RequiresRel unless their own create
		// methods return an adapter.
		public Object caseVmodel(Vmodel object) {
			return createVmodelAdapter();
		}

		public Object caseVariant(Variant object) {
			return createVariantAdapter();
		}

		public Object caseRelation(Relation object) {
			return createRelationAdapter();
		}

		public Object caseExcludeslRel(ExcludeslRel object) {
			return createExcludeslRelAdapter();
		}

		public Object caseRequiresRel(RequiresRel object) {
			return createRequiresRelAdapter();
		}

		public Object caseVariationPoint(VariationPoint object) {
			return createVariationPointAdapter();
		}

		public Object caseVariabilityDep(VariabilityDep object) {
			return createVariabilityDepAdapter();
		}

		public Object caseOptionalDep(OptionalDep object) {
			return createOptionalDepAdapter();
		}

		public Object caseMandatoryDep(MandatoryDep object) {
			return createMandatoryDepAdapter();
		}

		public Object caseAltFork(AltFork object) {
			return createAltForkAdapter();
		}

		public Object caseAltDependency(AltDependency object) {
			return createAltDependencyAdapter();
		}

		public Object caseAlt_VP_Fork_Dep(Alt_VP_Fork_Dep object) {
			return createAlt_VP_Fork_DepAdapter();
		}

		public Object caseVariationElement(VariationElement object) {
			return createVariationElementAdapter();
		}

		// Reached when no more specific case produced an adapter.
		public Object defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	public Adapter createAdapter(Notifier target) {
		// The target must be an EObject; any other Notifier fails the cast with a
		// ClassCastException. A null from the switch means no adapter is created for this target.
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link vedit.Vmodel
	 * <em>Vmodel</em>}'. This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway.
	 * 
	 * @return the new adapter.
	 * @see vedit.Vmodel
	 */
	public Adapter createVmodelAdapter() {
		// Returning null here is what lets the switch fall through to defaultCase and
		// createEObjectAdapter.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link vedit.Variant
	 * <em>Variant</em>}'. This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway.
	 * 
	 * @return the new adapter.
	 * @see vedit.Variant
	 */
	public Adapter createVariantAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link vedit.Relation
	 * <em>Relation</em>}'. This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway.
	 * 
	 * @return the new adapter.
	 * @see vedit.Relation
	 */
	public Adapter createRelationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link vedit.ExcludeslRel
	 * <em>Excludesl Rel</em>}'. This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway.
	 * 
	 * @return the new adapter.
	 * @see vedit.ExcludeslRel
	 */
	public Adapter createExcludeslRelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link vedit.RequiresRel
	 * <em>Requires Rel</em>}'. This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway.
	 * 
	 * @return the new adapter.
	 * @see vedit.RequiresRel
	 */
	public Adapter createRequiresRelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link vedit.VariationPoint
	 * <em>Variation Point</em>}'. This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway.
	 * 
	 * @return the new adapter.
	 * @see vedit.VariationPoint
	 */
	public Adapter createVariationPointAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link vedit.VariabilityDep
	 * <em>Variability Dep</em>}'. This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway.
	 * 
	 * @return the new adapter.
	 * @see vedit.VariabilityDep
	 */
	public Adapter createVariabilityDepAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link vedit.OptionalDep
	 * <em>Optional Dep</em>}'. This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway.
	 * 
	 * @return the new adapter.
	 * @see vedit.OptionalDep
	 */
	public Adapter createOptionalDepAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link vedit.MandatoryDep
	 * <em>Mandatory Dep</em>}'. This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway.
	 * 
	 * @return the new adapter.
	 * @see vedit.MandatoryDep
	 */
	public Adapter createMandatoryDepAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link vedit.AltFork
	 * <em>Alt Fork</em>}'. This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway.
	 * 
	 * @return the new adapter.
	 * @see vedit.AltFork
	 */
	public Adapter createAltForkAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link vedit.AltDependency
	 * <em>Alt Dependency</em>}'. This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway.
	 * 
	 * @return the new adapter.
	 * @see vedit.AltDependency
	 */
	public Adapter createAltDependencyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link vedit.Alt_VP_Fork_Dep
	 * <em>Alt Vp Fork Dep</em>}'. This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway.
	 * 
	 * @return the new adapter.
	 * @see vedit.Alt_VP_Fork_Dep
	 */
	public Adapter createAlt_VP_Fork_DepAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link vedit.VariationElement
	 * <em>Variation Element</em>}'. This default implementation returns null
	 * so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway.
	 * 
	 * @return the new adapter.
	 * @see vedit.VariationElement
	 */
	public Adapter createVariationElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. This default implementation
	 * returns null.
	 * 
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// Last resort for every object. It stays null unless a subclass overrides it, in which
		// case it also covers classes whose specific create methods return null.
		return null;
	}

}
