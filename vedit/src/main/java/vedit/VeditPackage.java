/*
 * Metadata contract for the vedit model. It gives an int classifier ID for each type, int feature
 * IDs within each type, and getters that return the matching EClass, EReference, EAttribute or
 * EEnum. A subtype's feature IDs continue after the ones it inherits, so each *_FEATURE_COUNT is
 * the inherited features plus its own. The nested Literals interface caches the same metadata
 * objects as constants, reading them from eINSTANCE.
 */
package vedit;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

import vedit.impl.VeditPackageImpl;

public interface VeditPackage extends EPackage{

	String eNAME = "vedit";

	String eNS_URI = "null";

	String eNS_PREFIX = "null";

	/**
	 * Singleton produced by VeditPackageImpl.init() when this interface is initialized; every
	 * Literals constant is read from it.
	 */
	VeditPackage eINSTANCE = VeditPackageImpl.init();


	/**
	 * Classifier IDs run from 0 to 13 with no gaps or repeats; VARIATION_ELEMENT takes 12 and the
	 * enum VP_TYPE takes 13, so the numbers do not follow declaration order.
	 */
	int VMODEL = 0;

	/**
	 * Vmodel feature IDs 0 to 6 follow the order of the Vmodel getters, from getRels to
	 * getAltdeps, so the count is 7.
	 */
	int VMODEL__RELS = 0;

	int VMODEL__ELEMS = 1;

	int VMODEL__VPS = 2;

	int VMODEL__DEPS = 3;

	int VMODEL__ALTFORKS = 4;
	int VMODEL__ALTHELPERS = 5;
	

	int VMODEL__ALTDEPS = 6;
	
	int VMODEL_FEATURE_COUNT = 7;


	int VARIATION_ELEMENT = 12;

	int VARIATION_ELEMENT__ARTIFACT_REFERENCES = 0;
	
	int VARIATION_ELEMENT__SHORT_DESCRIPTION = 1;
	
	
	int VARIATION_ELEMENT_FEATURE_COUNT = 2;

	int VARIANT = 1;

	/**
	 * Inherited from VariationElement, so it repeats VARIATION_ELEMENT__ARTIFACT_REFERENCES (0);
	 * SHORT_DESCRIPTION on the next line likewise keeps 1.
	 */
	int VARIANT__ARTIFACT_REFERENCES = 0;
	
	int VARIANT__SHORT_DESCRIPTION = 1; 


	/**
	 * Variant's own features start at 2, which gives a count of 2 inherited plus 2 own, or 4.
	 */
	int VARIANT__VNAME = 2;
	int VARIANT__VNUMBER = 3;

	
	int VARIANT_FEATURE_COUNT = 4;

	/**
	 * Relation extends EObject directly, so its IDs start at 0, with REND 0 and RSTART 1.
	 */
	int RELATION = 2;

	
	int RELATION__REND = 0;

	int RELATION__RSTART = 1;

	int RELATION_FEATURE_COUNT = 2;


	/**
	 * ExcludeslRel adds no features, so its IDs and count copy Relation's; REQUIRES_REL below
	 * follows the same pattern.
	 */
	int EXCLUDESL_REL = 3;

	
	int EXCLUDESL_REL__REND = 0;

	
	int EXCLUDESL_REL__RSTART = 1;

	int EXCLUDESL_REL_FEATURE_COUNT = 2;

	int REQUIRES_REL = 4;

	int REQUIRES_REL__REND = 0;

	int REQUIRES_REL__RSTART = 1;

	int REQUIRES_REL_FEATURE_COUNT = 2;

	int VARIATION_POINT = 5;

	int VARIATION_POINT__ARTIFACT_REFERENCES = 0;
	
	int VARIATION_POINT__SHORT_DESCRIPTION = 1;

	/**
	 * VariationPoint's own three features take IDs 2 to 4, so the count is 2 + 3 = 5.
	 */
	int VARIATION_POINT__VPNAME = 2;

	int VARIATION_POINT__VP_NUMBER = 3;

	int VARIATION_POINT__VISIBILITY = 4;


	int VARIATION_POINT_FEATURE_COUNT = 5;

	/**
	 * VARIABILITY_DEP numbers start 0 and end 1; OPTIONAL_DEP and MANDATORY_DEP repeat these
	 * because their types add nothing.
	 */
	int VARIABILITY_DEP = 6;


	int VARIABILITY_DEP__DSTART = 0;
	
	int VARIABILITY_DEP__DEND = 1;

	int VARIABILITY_DEP_FEATURE_COUNT = 2;

	int OPTIONAL_DEP = 7;
	int OPTIONAL_DEP__DSTART = 0;

	int OPTIONAL_DEP__DEND = 1;

	int OPTIONAL_DEP_FEATURE_COUNT = 2;

	int MANDATORY_DEP = 8;

	int MANDATORY_DEP__DSTART = 0;

	int MANDATORY_DEP__DEND = 1;

	int MANDATORY_DEP_FEATURE_COUNT = 2;

	/**
	 * AltFork extends EObject directly, so its three int attributes take IDs 0 to 2 and the count
	 * is 3.
	 */
	int ALT_FORK = 9;
	int ALT_FORK__MIN_RANGE = 0;
	int ALT_FORK__MAX_RANGE = 1;
	
	int ALT_FORK__ID = 2;
	
	
	

	int ALT_FORK_FEATURE_COUNT = 3;
	
	/**
	 * AltDependency and Alt_VP_Fork_Dep each have only a start and an end reference, numbered 0
	 * and 1, for a count of 2.
	 */
	int ALT_DEPENDENCY = 10;
	
	int ALT_DEPENDENCY__ALT_START = 0;
	
	int ALT_DEPENDENCY__ALT_END = 1;
	
	int ALT_DEPENDENCY_FEATURE_COUNT = 2;
	
	int ALT_VP_FORK_DEP = 11;
	
	int ALT_VP_FORK_DEP__FORK_START = 0;
	int ALT_VP_FORK_DEP__FORK_END = 1;
	
	
	int ALT_VP_FORK_DEP_FEATURE_COUNT = 2;
	
	
		
	/**
	 * The only enum classifier, so it has no feature constants.
	 */
	int VP_TYPE = 13;
	


	/**
	 * Each getter returns the metadata object for the int constant of matching name, for example
	 * getVmodel_Rels() for VMODEL__RELS.
	 */
	EClass getVmodel();

	EReference getVmodel_Rels();

	EReference getVmodel_Elems();

	EReference getVmodel_Vps();

	EReference getVmodel_Deps();

	
	EReference getVmodel_Altforks();
	EReference getVmodel_Althelpers();
	EReference getVmodel_Altdeps();


	EClass getVariant();

	
	/**
	 * Attribute getters exist only for features a class declares itself; Variant's inherited
	 * attributes are reached through the getVariationElement_ getters.
	 */
	EAttribute getVariant_Vname();
	EAttribute getVariant_VNumber();


	EClass getRelation();

	
	EReference getRelation_R_end();

	EReference getRelation_R_start();

	EClass getExcludeslRel();

	EClass getRequiresRel();

	EClass getVariationPoint();

	EAttribute getVariationPoint_VPname();

	EAttribute getVariationPoint_VPNumber();

	EAttribute getVariationPoint_Visibility();

	EClass getVariabilityDep();

	EReference getVariabilityDep_D_start();

	
	EReference getVariabilityDep_D_end();

	EClass getOptionalDep();

	EClass getMandatoryDep();

	EClass getAltFork();


    EAttribute getAltFork_MinRange();

    EAttribute getAltFork_MaxRange();

    EAttribute getAltFork_ID();

	EClass getAltDependency();

	
	EReference getAltDependency_Alt_start();

	
	EReference getAltDependency_Alt_end(); 
	
	
	EClass getAlt_VP_Fork_Dep();
		
		EReference getAlt_VP_Fork_Dep_Fork_start();
		EReference getAlt_VP_Fork_Dep_Fork_end();
		
		EClass getVariationElement();
	
		EAttribute getVariationElement_ArtifactReferences();	
		EAttribute getVariationElement_ShortDescription();
		
		
		EEnum getVPType();
		
	VeditFactory getVeditFactory();

	/**
	 * Holds the getter results as constants, such as VeditPackage.Literals.VMODEL__RELS, fixed
	 * once Literals is first initialized.
	 */
	interface Literals {

		/**
		 * Each constant calls the eINSTANCE getter of the same name, so initializing Literals
		 * forces VeditPackage, and with it VeditPackageImpl.init(), to run first.
		 */
		EClass VMODEL = VeditPackage.eINSTANCE.getVmodel();

		
		EReference VMODEL__RELS = VeditPackage.eINSTANCE.getVmodel_Rels();

		
		EReference VMODEL__ELEMS = VeditPackage.eINSTANCE.getVmodel_Elems();

		EReference VMODEL__VPS = VeditPackage.eINSTANCE.getVmodel_Vps();

		
		EReference VMODEL__DEPS = VeditPackage.eINSTANCE.getVmodel_Deps();
		
		EReference VMODEL__ALTFORKS = VeditPackage.eINSTANCE.getVmodel_Altforks();
		
		EReference VMODEL__ALTHELPERS = VeditPackage.eINSTANCE.getVmodel_Althelpers();
		
		EReference VMODEL__ALTDEPS = VeditPackage.eINSTANCE.getVmodel_Altdeps();

		EClass VARIANT = VeditPackage.eINSTANCE.getVariant();

	
		
		/**
		 * Unlike the int constants, Literals lists only the features each class declares itself,
		 * so there is no VARIANT__ARTIFACT_REFERENCES here.
		 */
		EAttribute VARIANT__VNAME = VeditPackage.eINSTANCE.getVariant_Vname();
		EAttribute VARIANT__VNUMBER = VeditPackage.eINSTANCE.getVariant_VNumber();

	

		EClass RELATION = VeditPackage.eINSTANCE.getRelation();

		
		EReference RELATION__REND = VeditPackage.eINSTANCE.getRelation_R_end();

		
		EReference RELATION__RSTART = VeditPackage.eINSTANCE.getRelation_R_start();

		
		EClass EXCLUDESL_REL = VeditPackage.eINSTANCE.getExcludeslRel();

		
		EClass REQUIRES_REL = VeditPackage.eINSTANCE.getRequiresRel();

		
		EClass VARIATION_POINT = VeditPackage.eINSTANCE.getVariationPoint();

	
		
		EAttribute VARIATION_POINT__VPNAME = VeditPackage.eINSTANCE.getVariationPoint_VPname();

		
		EAttribute VARIATION_POINT__VP_NUMBER = VeditPackage.eINSTANCE.getVariationPoint_VPNumber();

		EAttribute VARIATION_POINT__VISIBILITY = VeditPackage.eINSTANCE.getVariationPoint_Visibility();

		EClass VARIABILITY_DEP = VeditPackage.eINSTANCE.getVariabilityDep();

		
		EReference VARIABILITY_DEP__DSTART = VeditPackage.eINSTANCE.getVariabilityDep_D_start();

		EReference VARIABILITY_DEP__DEND = VeditPackage.eINSTANCE.getVariabilityDep_D_end();

		EClass OPTIONAL_DEP = VeditPackage.eINSTANCE.getOptionalDep();

		
		EClass MANDATORY_DEP = VeditPackage.eINSTANCE.getMandatoryDep();

		
		EClass ALT_FORK = VeditPackage.eINSTANCE.getAltFork();

		
	    EAttribute ALT_FORK__MIN_RANGE = VeditPackage.eINSTANCE.getAltFork_MinRange();

	    
	    EAttribute ALT_FORK__MAX_RANGE = VeditPackage.eINSTANCE.getAltFork_MaxRange();

	    
	    EAttribute ALT_FORK__ID = VeditPackage.eINSTANCE.getAltFork_ID();

	    EClass ALT_DEPENDENCY = VeditPackage.eINSTANCE.getAltDependency();
	    
	    EReference ALT_DEPENDENCY__ALT_START = VeditPackage.eINSTANCE.getAltDependency_Alt_start();
	    
	    EReference ALT_DEPENDENCY__ALT_END = VeditPackage.eINSTANCE.getAltDependency_Alt_end();
	    
	    
	    EClass ALT_VP_FORK_DEP = VeditPackage.eINSTANCE.getAlt_VP_Fork_Dep();
		
		EReference ALT_VP_FORK_DEP__FORK_START = VeditPackage.eINSTANCE.getAlt_VP_Fork_Dep_Fork_start();
		
		EReference ALT_VP_FORK_DEP__FORK_END = VeditPackage.eINSTANCE.getAlt_VP_Fork_Dep_Fork_end();
	    
	    EClass VARIATION_ELEMENT = VeditPackage.eINSTANCE.getVariationElement();
	    
	    
	    EAttribute VARIATION_ELEMENT__ARTIFACT_REFERENCES = VeditPackage.eINSTANCE.getVariationElement_ArtifactReferences();
	    
	    EAttribute VARIATION_ELEMENT__SHORT_DESCRIPTION = VeditPackage.eINSTANCE.getVariationElement_ShortDescription();
	    
	    
	    EEnum VP_TYPE = VeditPackage.eINSTANCE.getVPType();

	} // end Literals

} // end VeditPackage
