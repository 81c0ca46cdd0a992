/*
 * Creates the model objects, with one create method for each model type except Relation,
 * VariabilityDep and VariationElement, whose instances come only from their subtypes' methods.
 */
package vedit;

import org.eclipse.emf.ecore.EFactory;

import vedit.impl.VeditFactoryImpl;

public interface VeditFactory extends EFactory {
	
	/**
	 * Shared instance that VeditFactoryImpl.init() returns when this interface is first
	 * initialized.
	 */
	VeditFactory eINSTANCE = VeditFactoryImpl.init();

	Vmodel createVmodel();

	
	Variant createVariant();


	ExcludeslRel createExcludeslRel();

	RequiresRel createRequiresRel();
	
	VariationPoint createVariationPoint();

	
	OptionalDep createOptionalDep();

	MandatoryDep createMandatoryDep();

	AltFork createAltFork();
	
	AltDependency createAltDependency();

	Alt_VP_Fork_Dep createAlt_VP_Fork_Dep();

	VeditPackage getVeditPackage();

	
	

} // end VeditFactory
