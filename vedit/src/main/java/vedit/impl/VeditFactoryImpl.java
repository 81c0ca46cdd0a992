/*
 * Builds the model's concrete objects and converts the one enumeration data type, VPType, to and
 * from text. init first asks the global package registry for a factory registered under the
 * package namespace URI, and only constructs a new one when that lookup yields nothing or throws.
 * create dispatches on the classifier ID of the requested class to one typed create method per
 * concrete class, each of which just instantiates the matching Impl class. createFromString and
 * convertToString likewise dispatch on the data type's classifier ID and accept only VPType.
 */
package vedit.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

import vedit.AltDependency;
import vedit.AltFork;
import vedit.Alt_VP_Fork_Dep;
import vedit.ExcludeslRel;
import vedit.MandatoryDep;
import vedit.OptionalDep;
import vedit.RequiresRel;
import vedit.VPType;
import vedit.Variant;
import vedit.VariationPoint;
import vedit.VeditFactory;
import vedit.VeditPackage;
import vedit.Vmodel;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class VeditFactoryImpl extends EFactoryImpl implements VeditFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static VeditFactory init() {
		// The cast sits inside the try, so a registered factory of another type raises
		// ClassCastException, which is logged and answered with a fresh factory.
		try {
			// When the registry lookup finds a factory, that instance is reused. The lookup key is
			// eNS_URI, the text "null".
			VeditFactory theVeditFactory = (VeditFactory)EPackage.Registry.INSTANCE.getEFactory(VeditPackage.eNS_URI); 
			if (theVeditFactory != null) {
				return theVeditFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// The new factory is returned but not registered here, so each call that reaches this line
		// builds a separate instance.
		return new VeditFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public VeditFactoryImpl() {
		super();
	}

	// Switches on the classifier IDs of the concrete model classes
	@Override
	public EObject create(EClass eClass) {
		// Classes without a case, such as the abstract variation element, fall to default and
		// raise IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case VeditPackage.VMODEL: return createVmodel();
			case VeditPackage.VARIANT: return createVariant();
			case VeditPackage.EXCLUDESL_REL: return createExcludeslRel();
			case VeditPackage.REQUIRES_REL: return createRequiresRel();
			case VeditPackage.VARIATION_POINT: return createVariationPoint();
			case VeditPackage.OPTIONAL_DEP: return createOptionalDep();
			case VeditPackage.MANDATORY_DEP: return createMandatoryDep();
			case VeditPackage.ALT_FORK: return createAltFork();
			case VeditPackage.ALT_DEPENDENCY: return createAltDependency();
			case VeditPackage.ALT_VP_FORK_DEP: return createAlt_VP_Fork_Dep();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	// Classifier ID 13 is the VPType enumeration
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Any data type other than VPType is rejected with IllegalArgumentException naming it;
		// convertToString below applies the same rule.
		switch (eDataType.getClassifierID()) {
			case VeditPackage.VP_TYPE:
				return createVPTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case VeditPackage.VP_TYPE:
				return convertVPTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public Vmodel createVmodel() {
		VmodelImpl vmodel = new VmodelImpl();
		return vmodel;
	}

	public Variant createVariant() {
		VariantImpl variant = new VariantImpl();
		return variant;
	}

	public ExcludeslRel createExcludeslRel() {
		ExcludeslRelImpl excludeslRel = new ExcludeslRelImpl();
		return excludeslRel;
	}

	public RequiresRel createRequiresRel() {
		RequiresRelImpl requiresRel = new RequiresRelImpl();
		return requiresRel;
	}

	public VariationPoint createVariationPoint() {
		VariationPointImpl variationPoint = new VariationPointImpl();
		return variationPoint;
	}

	public OptionalDep createOptionalDep() {
		OptionalDepImpl optionalDep = new OptionalDepImpl();
		return optionalDep;
	}

	public MandatoryDep createMandatoryDep() {
		MandatoryDepImpl mandatoryDep = new MandatoryDepImpl();
		return mandatoryDep;
	}

	public AltFork createAltFork() {
		AltForkImpl altFork = new AltForkImpl();
		return altFork;
	}

	public AltDependency createAltDependency() {
		AltDependencyImpl altDependency = new AltDependencyImpl();
		return altDependency;
	}

	public Alt_VP_Fork_Dep createAlt_VP_Fork_Dep() {
		Alt_VP_Fork_DepImpl alt_VP_Fork_Dep = new Alt_VP_Fork_DepImpl();
		return alt_VP_Fork_Dep;
	}

	public VPType createVPTypeFromString(EDataType eDataType, String initialValue) {
		// VPType.get yields null for text that matches no enumerator, and that null is turned into
		// an IllegalArgumentException naming both the text and the data type.
		VPType result = VPType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertVPTypeToString(EDataType eDataType, Object instanceValue) {
		// A null value converts to null instead of throwing; any other object is rendered by its
		// own toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public VeditPackage getVeditPackage() {
		// Casts the package this factory is attached to; getPackage below returns the static
		// package singleton instead and needs no factory instance.
		return (VeditPackage)getEPackage();
	}

	public static VeditPackage getPackage() {
		return VeditPackage.eINSTANCE;
	}

} //VeditFactoryImpl
