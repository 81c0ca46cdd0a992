package org.eclipse.gmf.tooldef.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.gmf.tooldef.AbstractTool;
import org.eclipse.gmf.tooldef.ContextMenu;
import org.eclipse.gmf.tooldef.GMFToolFactory;
import org.eclipse.gmf.tooldef.GMFToolPackage;
import org.eclipse.gmf.tooldef.TransRuleApplicationTool;

/**
 * An implementation of the model <b>Package</b>.
 */
public class GMFToolPackageImpl extends EPackageImpl implements GMFToolPackage {

	/**
	 * These stay null until createPackageContents runs; init runs it before returning the package.
	 */
	private EClass abstractToolEClass = null;

	private EClass transRuleApplicationToolEClass = null;

	private EClass contextMenuEClass = null;

	private GMFToolPackageImpl() {
		super(eNS_URI, GMFToolFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates and initializes the <b>Package</b> for this model, or returns the already registered
	 * one.
	 */
	public static GMFToolPackage init() {
		// A repeat call returns whatever the registry holds under eNS_URI, not necessarily the
		// instance built below.
		if (isInited) return (GMFToolPackage)EPackage.Registry.INSTANCE.getEPackage(GMFToolPackage.eNS_URI);

		// Obtain or create and register package
		GMFToolPackageImpl theGMFToolPackage = (GMFToolPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof GMFToolPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new GMFToolPackageImpl());

		// Set before the contents are built, so an init reached again while building returns early
		// instead of building twice.
		isInited = true;

		theGMFToolPackage.createPackageContents();
		theGMFToolPackage.initializePackageContents();
		// Freezing marks the meta-model as complete; classes and features are not to change after
		// this.
		theGMFToolPackage.freeze();

		return theGMFToolPackage;
	}

	public EClass getAbstractTool() {
		return abstractToolEClass;
	}

	public EClass getTransRuleApplicationTool() {
		return transRuleApplicationToolEClass;
	}

	public EClass getContextMenu() {
		return contextMenuEClass;
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package; only the first call does anything.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create in id order: a class's classifier ID is its index in the package, and
		// GMFToolFactoryImpl.create switches on it.
		abstractToolEClass = createEClass(ABSTRACT_TOOL);
		transRuleApplicationToolEClass = createEClass(TRANS_RULE_APPLICATION_TOOL);
		contextMenuEClass = createEClass(CONTEXT_MENU);
	}

	private boolean isInitialized = false;

	/**
	 * Completes the initialization of the package and its meta-model; only the first call does
	 * anything.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Add supertypes to classes
		transRuleApplicationToolEClass.getESuperTypes().add(this.getAbstractTool());

		// Initialize classes
		initEClass(abstractToolEClass, AbstractTool.class, "AbstractTool", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Only this and ContextMenu are concrete, matching the two cases GMFToolFactoryImpl.create
		// can build.
		initEClass(transRuleApplicationToolEClass, TransRuleApplicationTool.class, "TransRuleApplicationTool", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(contextMenuEClass, ContextMenu.class, "ContextMenu", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);
	}

} // GMFToolPackageImpl
