/*
 * Builds the Ecore metamodel for the vedit language and serves its classes and features through
 * typed getters. The language centres on a Vmodel container that owns variants, variation points,
 * relations, variability dependencies and alternative forks. init() is the entry point: it gets a
 * package instance, then runs createPackageContents() to make the bare EClass, EEnum and feature
 * objects. It then runs initializePackageContents() to give them names, types, bounds, supertypes
 * and defaults, and finally freezes the package. The feature getters look features up by position
 * in each class's own feature list, so they depend on the creation order in
 * createPackageContents(). A static isInited flag and the per-instance isCreated and isInitialized
 * flags make each stage run once.
 */
package vedit.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

import vedit.AltDependency;
import vedit.AltFork;
import vedit.Alt_VP_Fork_Dep;
import vedit.ExcludeslRel;
import vedit.MandatoryDep;
import vedit.OptionalDep;
import vedit.Relation;
import vedit.RequiresRel;
import vedit.VPType;
import vedit.VariabilityDep;
import vedit.Variant;
import vedit.VariationElement;
import vedit.VariationPoint;
import vedit.VeditFactory;
import vedit.VeditPackage;
import vedit.Vmodel;

/**
 * An implementation of the model <b>Package</b>.
 */
public class VeditPackageImpl extends EPackageImpl implements VeditPackage {
	/**
	 * Handles for the metaclasses, null until createPackageContents() fills them; the class
	 * getters below return these fields as they are, so a getter called before that stage yields
	 * null.
	 */
	private EClass vmodelEClass = null;

	private EClass variantEClass = null;

	private EClass relationEClass = null;

	private EClass excludeslRelEClass = null;

	private EClass requiresRelEClass = null;

	private EClass variationPointEClass = null;

	private EClass variabilityDepEClass = null;

	private EClass optionalDepEClass = null;

	private EClass mandatoryDepEClass = null;

	private EClass altForkEClass = null;

	private EClass altDependencyEClass = null;

	private EClass alt_VP_Fork_DepEClass = null;

	private EClass variationElementEClass = null;

	/**
	 * The package's one enumeration; initializePackageContents() gives it its INTERNAL and
	 * EXTERNAL literals.
	 */
	private EEnum vpTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b> for the package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see #init()
	 */
	private VeditPackageImpl() {
		// The registry key and namespace URI are eNS_URI, the text "null"; init() and
		// initializePackageContents() use the same key.
		super(eNS_URI, VeditFactory.eINSTANCE);
	}

	/**
	 * Shared by all instances: once true, init() stops building and only consults the global
	 * package registry.
	 */
	private static boolean isInited = false;

	/**
	 * Creates and initializes the <b>Package</b> for this model, or returns
	 * the already registered one.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static VeditPackage init() {
		// On every call after the first, the result comes from the global registry under eNS_URI
		// rather than from a field, so it is whatever that registry holds for the key.
		if (isInited) return (VeditPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);

		// Obtain or create and register package
		VeditPackageImpl theVeditPackage = (VeditPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof VeditPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new VeditPackageImpl());

		// Set before the contents are built, so a nested init() reached while the package is being
		// created or initialized takes the early return instead of building a second package.
		isInited = true;

		// Create package meta-data objects
		theVeditPackage.createPackageContents();

		// Initialize created meta-data
		theVeditPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theVeditPackage.freeze();

		// Return package
		return theVeditPackage;
	}

	/**
	 * Class getters return the stored handle. Feature getters cast the entry at a fixed index of
	 * that class's own, non-inherited, features. For example, getVmodel_Deps() reads index 3
	 * because VMODEL__DEPS is the fourth reference created for vmodelEClass. Reordering the create
	 * calls silently changes what these getters return, or makes their casts fail.
	 */
	public EClass getVmodel() {
		return vmodelEClass;
	}

	public EReference getVmodel_Rels() {
		return (EReference)vmodelEClass.getEStructuralFeatures().get(0);
	}

	public EReference getVmodel_Elems() {
		return (EReference)vmodelEClass.getEStructuralFeatures().get(1);
	}

	public EReference getVmodel_Vps() {
		return (EReference)vmodelEClass.getEStructuralFeatures().get(2);
	}

	public EReference getVmodel_Deps() {
		return (EReference)vmodelEClass.getEStructuralFeatures().get(3);
	}

	public EReference getVmodel_Altforks() {
		return (EReference)vmodelEClass.getEStructuralFeatures().get(4);
	}

	public EReference getVmodel_Althelpers() {
		return (EReference)vmodelEClass.getEStructuralFeatures().get(5);
	}

	public EReference getVmodel_Altdeps() {
		return (EReference)vmodelEClass.getEStructuralFeatures().get(6);
	}

	public EClass getVariant() {
		return variantEClass;
	}

	/**
	 * Index 0 is Vname's place in variantEClass's own feature list; the VariationElement
	 * attributes that Variant inherits are not in that list, so they do not shift this index.
	 */
	public EAttribute getVariant_Vname() {
		return (EAttribute)variantEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getVariant_VNumber() {
		return (EAttribute)variantEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRelation() {
		return relationEClass;
	}

	public EReference getRelation_R_end() {
		return (EReference)relationEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRelation_R_start() {
		return (EReference)relationEClass.getEStructuralFeatures().get(1);
	}

	public EClass getExcludeslRel() {
		return excludeslRelEClass;
	}

	public EClass getRequiresRel() {
		return requiresRelEClass;
	}

	public EClass getVariationPoint() {
		return variationPointEClass;
	}

	/**
	 * VPname, VPNumber and Visibility are indices 0, 1 and 2, the order in which
	 * createPackageContents() adds them.
	 */
	public EAttribute getVariationPoint_VPname() {
		return (EAttribute)variationPointEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getVariationPoint_VPNumber() {
		return (EAttribute)variationPointEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getVariationPoint_Visibility() {
		return (EAttribute)variationPointEClass.getEStructuralFeatures().get(2);
	}

	public EClass getVariabilityDep() {
		return variabilityDepEClass;
	}

	/**
	 * d_start is index 0 and d_end index 1, matching the creation order for variabilityDepEClass.
	 */
	public EReference getVariabilityDep_D_start() {
		return (EReference)variabilityDepEClass.getEStructuralFeatures().get(0);
	}

	public EReference getVariabilityDep_D_end() {
		return (EReference)variabilityDepEClass.getEStructuralFeatures().get(1);
	}

	public EClass getOptionalDep() {
		return optionalDepEClass;
	}

	public EClass getMandatoryDep() {
		return mandatoryDepEClass;
	}

	public EClass getAltFork() {
		return altForkEClass;
	}

	/**
	 * MinRange, MaxRange and ID sit at indices 0, 1 and 2; an attribute inserted before them in
	 * createPackageContents() would move all three.
	 */
	public EAttribute getAltFork_MinRange() {
		return (EAttribute)altForkEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAltFork_MaxRange() {
		return (EAttribute)altForkEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAltFork_ID() {
		return (EAttribute)altForkEClass.getEStructuralFeatures().get(2);
	}

	public EClass getAltDependency() {
		return altDependencyEClass;
	}

	public EReference getAltDependency_Alt_start() {
		return (EReference)altDependencyEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAltDependency_Alt_end() {
		return (EReference)altDependencyEClass.getEStructuralFeatures().get(1);
	}

	public EClass getAlt_VP_Fork_Dep() {
		return alt_VP_Fork_DepEClass;
	}

	public EReference getAlt_VP_Fork_Dep_Fork_start() {
		return (EReference)alt_VP_Fork_DepEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAlt_VP_Fork_Dep_Fork_end() {
		return (EReference)alt_VP_Fork_DepEClass.getEStructuralFeatures().get(1);
	}

	public EClass getVariationElement() {
		return variationElementEClass;
	}

	public EAttribute getVariationElement_ArtifactReferences() {
		return (EAttribute)variationElementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getVariationElement_ShortDescription() {
		return (EAttribute)variationElementEClass.getEStructuralFeatures().get(1);
	}

	public EEnum getVPType() {
		return vpTypeEEnum;
	}

	/**
	 * Casts the package's factory instance, which the constructor sets to VeditFactory.eINSTANCE,
	 * to the generated factory type.
	 */
	public VeditFactory getVeditFactory() {
		return (VeditFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard: init() calls createPackageContents() on each package it builds, and this
	 * flag turns any later direct call into a no-op instead of creating duplicate classes.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		vmodelEClass = createEClass(VMODEL);
		// The order of these seven calls fixes each reference's index in vmodelEClass, which
		// getVmodel_Rels() through getVmodel_Altdeps() read as 0 to 6.
		createEReference(vmodelEClass, VMODEL__RELS);
		createEReference(vmodelEClass, VMODEL__ELEMS);
		createEReference(vmodelEClass, VMODEL__VPS);
		createEReference(vmodelEClass, VMODEL__DEPS);
		createEReference(vmodelEClass, VMODEL__ALTFORKS);
		createEReference(vmodelEClass, VMODEL__ALTHELPERS);
		createEReference(vmodelEClass, VMODEL__ALTDEPS);

		// Feature IDs 0 and 1 belong to the inherited VariationElement attributes
		variantEClass = createEClass(VARIANT);
		createEAttribute(variantEClass, VARIANT__VNAME);
		createEAttribute(variantEClass, VARIANT__VNUMBER);

		// r_end is created before r_start, so getRelation_R_end() reads index 0 and
		// getRelation_R_start() reads index 1.
		relationEClass = createEClass(RELATION);
		createEReference(relationEClass, RELATION__REND);
		createEReference(relationEClass, RELATION__RSTART);

		// ExcludeslRel and RequiresRel get no features of their own; their two ends come from
		// Relation once initializePackageContents() links the supertypes.
		excludeslRelEClass = createEClass(EXCLUDESL_REL);

		requiresRelEClass = createEClass(REQUIRES_REL);

		variationPointEClass = createEClass(VARIATION_POINT);
		createEAttribute(variationPointEClass, VARIATION_POINT__VPNAME);
		createEAttribute(variationPointEClass, VARIATION_POINT__VP_NUMBER);
		createEAttribute(variationPointEClass, VARIATION_POINT__VISIBILITY);

		variabilityDepEClass = createEClass(VARIABILITY_DEP);
		createEReference(variabilityDepEClass, VARIABILITY_DEP__DSTART);
		createEReference(variabilityDepEClass, VARIABILITY_DEP__DEND);

		// OptionalDep and MandatoryDep likewise declare nothing and gain d_start and d_end only by
		// inheriting VariabilityDep.
		optionalDepEClass = createEClass(OPTIONAL_DEP);

		mandatoryDepEClass = createEClass(MANDATORY_DEP);

		altForkEClass = createEClass(ALT_FORK);
		createEAttribute(altForkEClass, ALT_FORK__MIN_RANGE);
		createEAttribute(altForkEClass, ALT_FORK__MAX_RANGE);
		createEAttribute(altForkEClass, ALT_FORK__ID);

		altDependencyEClass = createEClass(ALT_DEPENDENCY);
		createEReference(altDependencyEClass, ALT_DEPENDENCY__ALT_START);
		createEReference(altDependencyEClass, ALT_DEPENDENCY__ALT_END);

		alt_VP_Fork_DepEClass = createEClass(ALT_VP_FORK_DEP);
		createEReference(alt_VP_Fork_DepEClass, ALT_VP_FORK_DEP__FORK_START);
		createEReference(alt_VP_Fork_DepEClass, ALT_VP_FORK_DEP__FORK_END);

		// VariationElement is created last, which is harmless: supertype links and feature types
		// are bound only in initializePackageContents(), after every class already exists.
		variationElementEClass = createEClass(VARIATION_ELEMENT);
		createEAttribute(variationElementEClass, VARIATION_ELEMENT__ARTIFACT_REFERENCES);
		createEAttribute(variationElementEClass, VARIATION_ELEMENT__SHORT_DESCRIPTION);

		// Create enums
		vpTypeEEnum = createEEnum(VP_TYPE);
	}

	/**
	 * Guard for the second stage, which must follow createPackageContents() because it reads the
	 * class fields and indexed features made there; called first, it fails on the null class
	 * fields.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Returning early on later calls keeps supertype links, feature settings and enum literals
		// from being applied a second time.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Add supertypes to classes
		variantEClass.getESuperTypes().add(this.getVariationElement());
		// Supertypes are linked before the initEClass calls. ExcludeslRel and RequiresRel then
		// carry r_end and r_start, and OptionalDep and MandatoryDep carry d_start and d_end.
		// Variant and VariationPoint carry ArtifactReferences and ShortDescription.
		excludeslRelEClass.getESuperTypes().add(this.getRelation());
		requiresRelEClass.getESuperTypes().add(this.getRelation());
		variationPointEClass.getESuperTypes().add(this.getVariationElement());
		optionalDepEClass.getESuperTypes().add(this.getVariabilityDep());
		mandatoryDepEClass.getESuperTypes().add(this.getVariabilityDep());

		// Initialize classes and features
		initEClass(vmodelEClass, Vmodel.class, "Vmodel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Every Vmodel reference is a containment (IS_COMPOSITE) list with bounds 0..-1, where -1
		// means unbounded, and none resolves proxies. A Vmodel therefore owns all its relations,
		// variants, variation points, dependencies, forks, helpers and alternative dependencies.
		// Each such object has at most one container.
		initEReference(getVmodel_Rels(), this.getRelation(), null, "rels", null, 0, -1, Vmodel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVmodel_Elems(), this.getVariant(), null, "elems", null, 0, -1, Vmodel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVmodel_Vps(), this.getVariationPoint(), null, "vps", null, 0, -1, Vmodel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVmodel_Deps(), this.getVariabilityDep(), null, "deps", null, 0, -1, Vmodel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVmodel_Altforks(), this.getAltFork(), null, "altforks", null, 0, -1, Vmodel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVmodel_Althelpers(), this.getAlt_VP_Fork_Dep(), null, "althelpers", null, 0, -1, Vmodel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVmodel_Altdeps(), this.getAltDependency(), null, "altdeps", null, 0, -1, Vmodel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Variant is concrete; Vname defaults to the text Variant, while VNumber is a float with
		// no default literal.
		initEClass(variantEClass, Variant.class, "Variant", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getVariant_Vname(), ecorePackage.getEString(), "Vname", "Variant", 0, 1, Variant.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariant_VNumber(), ecorePackage.getEFloat(), "VNumber", null, 0, 1, Variant.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Relation is abstract, so its instances are ExcludeslRel or RequiresRel. Both ends are
		// optional (0..1), non-containing references typed VariationElement, so either end may be
		// a Variant or a VariationPoint. Because they resolve proxies, an end may point into
		// another resource.
		initEClass(relationEClass, Relation.class, "Relation", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRelation_R_end(), this.getVariationElement(), null, "r_end", null, 0, 1, Relation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRelation_R_start(), this.getVariationElement(), null, "r_start", null, 0, 1, Relation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(excludeslRelEClass, ExcludeslRel.class, "ExcludeslRel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(requiresRelEClass, RequiresRel.class, "RequiresRel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// VPname defaults to the text VariationPoint, VPNumber is an int, and Visibility is typed
		// by the VPType enumeration set up at the end of this method.
		initEClass(variationPointEClass, VariationPoint.class, "VariationPoint", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getVariationPoint_VPname(), ecorePackage.getEString(), "VPname", "VariationPoint", 0, 1, VariationPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariationPoint_VPNumber(), ecorePackage.getEInt(), "VPNumber", null, 0, 1, VariationPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariationPoint_Visibility(), this.getVPType(), "Visibility", "", 0, 1, VariationPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// VariabilityDep is abstract; its concrete forms OptionalDep and MandatoryDep link one
		// VariationPoint (d_start) to one Variant (d_end), each end optional and non-containing.
		initEClass(variabilityDepEClass, VariabilityDep.class, "VariabilityDep", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getVariabilityDep_D_start(), this.getVariationPoint(), null, "d_start", null, 0, 1, VariabilityDep.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVariabilityDep_D_end(), this.getVariant(), null, "d_end", null, 0, 1, VariabilityDep.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(optionalDepEClass, OptionalDep.class, "OptionalDep", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(mandatoryDepEClass, MandatoryDep.class, "MandatoryDep", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// MinRange and MaxRange both default to 1. ID is declared required (lower bound 1) but is
		// not flagged IS_ID, so it is an ordinary int attribute rather than the object's
		// identifier.
		initEClass(altForkEClass, AltFork.class, "AltFork", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAltFork_MinRange(), ecorePackage.getEInt(), "MinRange", "1", 0, 1, AltFork.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAltFork_MaxRange(), ecorePackage.getEInt(), "MaxRange", "1", 0, 1, AltFork.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAltFork_ID(), ecorePackage.getEInt(), "ID", null, 1, 1, AltFork.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Forks are wired through two link classes: AltDependency runs from an AltFork (alt_start)
		// to a Variant (alt_end). Alt_VP_Fork_Dep below runs from an AltFork (fork_start) to a
		// VariationPoint (fork_end).
		initEClass(altDependencyEClass, AltDependency.class, "AltDependency", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAltDependency_Alt_start(), this.getAltFork(), null, "alt_start", null, 0, 1, AltDependency.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAltDependency_Alt_end(), this.getVariant(), null, "alt_end", null, 0, 1, AltDependency.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(alt_VP_Fork_DepEClass, Alt_VP_Fork_Dep.class, "Alt_VP_Fork_Dep", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAlt_VP_Fork_Dep_Fork_start(), this.getAltFork(), null, "fork_start", "", 0, 1, Alt_VP_Fork_Dep.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAlt_VP_Fork_Dep_Fork_end(), this.getVariationPoint(), null, "fork_end", null, 0, 1, Alt_VP_Fork_Dep.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// VariationElement is abstract and supplies the two string attributes inherited by Variant
		// and VariationPoint; the readable literals given here serve as their defaults.
		initEClass(variationElementEClass, VariationElement.class, "VariationElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getVariationElement_ArtifactReferences(), ecorePackage.getEString(), "ArtifactReferences", "list reference to artifacts (e.g., UC 1)", 0, 1, VariationElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariationElement_ShortDescription(), ecorePackage.getEString(), "ShortDescription", "<...>", 0, 1, VariationElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(vpTypeEEnum, VPType.class, "VPType");
		// Literals are added INTERNAL first, then EXTERNAL, which fixes their order in the enum's
		// literal list.
		addEEnumLiteral(vpTypeEEnum, VPType.INTERNAL_LITERAL);
		addEEnumLiteral(vpTypeEEnum, VPType.EXTERNAL_LITERAL);

		// Create resource
		createResource(eNS_URI);
	}

} //VeditPackageImpl
