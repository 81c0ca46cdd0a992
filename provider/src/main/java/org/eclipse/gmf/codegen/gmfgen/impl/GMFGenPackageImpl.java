/*
 * Builds the rule model's meta-model at runtime in two phases. First, createPackageContents makes
 * the five EClasses and their features with the IDs declared in GMFGenPackage. Then
 * initializePackageContents names them, links TransRuleToolEntry to its EntryBase supertype, and
 * sets each feature's type and multiplicity. init runs both phases once and freezes the result,
 * and the impl classes reach it through GMFGenPackage.eINSTANCE from eStaticClass. The typed
 * feature getters read each class's own feature list by position, so they depend on the creation
 * order kept in createPackageContents.
 */
package org.eclipse.gmf.codegen.gmfgen.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

import org.eclipse.gmf.codegen.gmfgen.EntryBase;
import org.eclipse.gmf.codegen.gmfgen.GMFGenFactory;
import org.eclipse.gmf.codegen.gmfgen.GMFGenPackage;
import org.eclipse.gmf.codegen.gmfgen.Palette;
import org.eclipse.gmf.codegen.gmfgen.Rule;
import org.eclipse.gmf.codegen.gmfgen.RuleModel;
import org.eclipse.gmf.codegen.gmfgen.TransRuleToolEntry;

/**
 * An implementation of the model <b>Package</b>.
 */
public class GMFGenPackageImpl extends EPackageImpl implements GMFGenPackage {
	/**
	 * These fields stay null until createPackageContents runs; before that the class getters
	 * return null and the feature getters throw NullPointerException.
	 */
	private EClass ruleEClass = null;

	private EClass ruleModelEClass = null;

	private EClass entryBaseEClass = null;

	private EClass transRuleToolEntryEClass = null;

	private EClass paletteEClass = null;

	/**
	 * Private so that instances come only from init. The factory singleton is passed to the
	 * superclass, and reading GMFGenFactory.eINSTANCE initializes that factory on first use.
	 */
	private GMFGenPackageImpl() {
		super(eNS_URI, GMFGenFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by all calls to init. It is set before the contents are built, so a
	 * nested call to init during construction returns what the registry holds for the namespace
	 * URI instead of building a second package.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, initializes and registers the <b>Package</b> for this model, or returns the
	 * registered one.
	 */
	public static GMFGenPackage init() {
		if (isInited) return (GMFGenPackage)EPackage.Registry.INSTANCE.getEPackage(GMFGenPackage.eNS_URI);

		// Reuses a GMFGenPackageImpl already registered under the namespace URI. Otherwise,
		// including when another kind of package is registered there, it constructs a new one.
		GMFGenPackageImpl theGMFGenPackage = (GMFGenPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof GMFGenPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new GMFGenPackageImpl());

		isInited = true;

		// The order matters: features must exist before initializePackageContents looks them up
		// through the positional getters, and freeze comes last, once the meta-model is complete.
		theGMFGenPackage.createPackageContents();
		theGMFGenPackage.initializePackageContents();
		theGMFGenPackage.freeze();

		return theGMFGenPackage;
	}

	public EClass getRule() {
		return ruleEClass;
	}

	public EAttribute getRule_RuleID() {
		return (EAttribute)ruleEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRule_RuleName() {
		return (EAttribute)ruleEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRuleModel() {
		return ruleModelEClass;
	}

	public EReference getRuleModel_Rules() {
		return (EReference)ruleModelEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRuleModel_AllRules() {
		return (EReference)ruleModelEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getRuleModel_RuleFile() {
		return (EAttribute)ruleModelEClass.getEStructuralFeatures().get(2);
	}

	public EClass getEntryBase() {
		return entryBaseEClass;
	}

	public EAttribute getEntryBase_Title() {
		return (EAttribute)entryBaseEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getEntryBase_Description() {
		return (EAttribute)entryBaseEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getEntryBase_LargeIconPath() {
		return (EAttribute)entryBaseEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getEntryBase_SmallIconPath() {
		return (EAttribute)entryBaseEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getEntryBase_CreateMethodName() {
		return (EAttribute)entryBaseEClass.getEStructuralFeatures().get(4);
	}

	public EClass getTransRuleToolEntry() {
		return transRuleToolEntryEClass;
	}

	/**
	 * This is position 0 in TransRuleToolEntry's own feature list, although its feature ID is 5.
	 * The IDs count the five inherited EntryBase features first, while getEStructuralFeatures
	 * holds only the class's own four.
	 */
	public EAttribute getTransRuleToolEntry_Default() {
		return (EAttribute)transRuleToolEntryEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTransRuleToolEntry_TransRuleClassName() {
		return (EAttribute)transRuleToolEntryEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTransRuleToolEntry_QualifiedToolName() {
		return (EAttribute)transRuleToolEntryEClass.getEStructuralFeatures().get(2);
	}

	public EReference getTransRuleToolEntry_Palette() {
		return (EReference)transRuleToolEntryEClass.getEStructuralFeatures().get(3);
	}

	public EClass getPalette() {
		return paletteEClass;
	}

	public GMFGenFactory getGMFGenFactory() {
		return (GMFGenFactory)getEFactoryInstance();
	}

	/**
	 * Each phase has its own instance flag, so repeating a call on the same package does nothing.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. The order of the calls gives the feature
	 * indexes the accessors above read.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Each createEAttribute or createEReference appends to the class's feature list, so the
		// call order here fixes the positions the getters use. For example, RuleModel gets rules
		// at 0, allRules at 1 and ruleFile at 2; moving a line would make getRuleModel_RuleFile
		// cast a reference to EAttribute.
		ruleEClass = createEClass(RULE);
		createEAttribute(ruleEClass, RULE__RULE_ID);
		createEAttribute(ruleEClass, RULE__RULE_NAME);

		ruleModelEClass = createEClass(RULE_MODEL);
		createEReference(ruleModelEClass, RULE_MODEL__RULES);
		createEReference(ruleModelEClass, RULE_MODEL__ALL_RULES);
		createEAttribute(ruleModelEClass, RULE_MODEL__RULE_FILE);

		entryBaseEClass = createEClass(ENTRY_BASE);
		createEAttribute(entryBaseEClass, ENTRY_BASE__TITLE);
		createEAttribute(entryBaseEClass, ENTRY_BASE__DESCRIPTION);
		createEAttribute(entryBaseEClass, ENTRY_BASE__LARGE_ICON_PATH);
		createEAttribute(entryBaseEClass, ENTRY_BASE__SMALL_ICON_PATH);
		createEAttribute(entryBaseEClass, ENTRY_BASE__CREATE_METHOD_NAME);

		transRuleToolEntryEClass = createEClass(TRANS_RULE_TOOL_ENTRY);
		createEAttribute(transRuleToolEntryEClass, TRANS_RULE_TOOL_ENTRY__DEFAULT);
		createEAttribute(transRuleToolEntryEClass, TRANS_RULE_TOOL_ENTRY__TRANS_RULE_CLASS_NAME);
		createEAttribute(transRuleToolEntryEClass, TRANS_RULE_TOOL_ENTRY__QUALIFIED_TOOL_NAME);
		createEReference(transRuleToolEntryEClass, TRANS_RULE_TOOL_ENTRY__PALETTE);

		paletteEClass = createEClass(PALETTE);
	}

	private boolean isInitialized = false;

	/**
	 * Completes the initialization of the package and its meta-model.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Adding EntryBase as supertype puts its five attributes into TransRuleToolEntry's full
		// feature set ahead of its own, matching the IDs 5 to 8 declared for them.
		transRuleToolEntryEClass.getESuperTypes().add(this.getEntryBase());

		initEClass(ruleEClass, Rule.class, "Rule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each attribute here is optional and single-valued (bounds 0 to 1) with no default
		// literal. ruleID uses Ecore's int type, so it holds 0 when never set.
		initEAttribute(getRule_RuleID(), ecorePackage.getEInt(), "ruleID", null, 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRule_RuleName(), ecorePackage.getEString(), "ruleName", null, 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(ruleModelEClass, RuleModel.class, "RuleModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// rules is an unbounded (upper bound -1) non-containment list of Rule that resolves
		// proxies, so it only refers to rules held elsewhere.
		initEReference(getRuleModel_Rules(), this.getRule(), null, "rules", null, 0, -1, RuleModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// allRules is the only containment list: it owns its Rule objects, which is why
		// RuleModelImpl backs it with a containment list and handles eInverseRemove for it.
		initEReference(getRuleModel_AllRules(), this.getRule(), null, "allRules", null, 0, -1, RuleModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRuleModel_RuleFile(), ecorePackage.getEString(), "ruleFile", null, 0, 1, RuleModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// EntryBase is the only abstract class, so the factory creates no instance of it directly.
		initEClass(entryBaseEClass, EntryBase.class, "EntryBase", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEntryBase_Title(), ecorePackage.getEString(), "title", null, 0, 1, EntryBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEntryBase_Description(), ecorePackage.getEString(), "description", null, 0, 1, EntryBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEntryBase_LargeIconPath(), ecorePackage.getEString(), "largeIconPath", null, 0, 1, EntryBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEntryBase_SmallIconPath(), ecorePackage.getEString(), "smallIconPath", null, 0, 1, EntryBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEntryBase_CreateMethodName(), ecorePackage.getEString(), "createMethodName", null, 0, 1, EntryBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(transRuleToolEntryEClass, TransRuleToolEntry.class, "TransRuleToolEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTransRuleToolEntry_Default(), ecorePackage.getEBoolean(), "default", null, 0, 1, TransRuleToolEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTransRuleToolEntry_TransRuleClassName(), ecorePackage.getEString(), "TransRuleClassName", null, 0, 1, TransRuleToolEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTransRuleToolEntry_QualifiedToolName(), ecorePackage.getEString(), "qualifiedToolName", null, 0, 1, TransRuleToolEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// palette is a single optional reference to a Palette. It has no opposite and is not
		// containment, so setting it leaves the palette's container untouched.
		initEReference(getTransRuleToolEntry_Palette(), this.getPalette(), null, "palette", null, 0, 1, TransRuleToolEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(paletteEClass, Palette.class, "Palette", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Puts the package into a resource keyed by its namespace URI, so references to these
		// classes can be written and resolved by that URI.
		createResource(eNS_URI);
	}

} //GMFGenPackageImpl
