/*
 * Builds the mapping model's meta-model at run time: one EClass per model class and one EReference
 * per feature, typed partly by classes of the tool-definition and EMT packages. init makes a
 * single instance and then runs createPackageContents, which creates the bare classes and
 * references under their ids, followed by initializePackageContents, which adds names, types,
 * supertypes and bounds. Each of the two steps guards itself with a flag, so a second call does
 * nothing.
 */
package org.eclipse.gmf.mappings.impl;

import de.tuberlin.emt.model.EMTPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.gmf.mappings.CanvasMapping;
import org.eclipse.gmf.mappings.GMFMapFactory;
import org.eclipse.gmf.mappings.GMFMapPackage;
import org.eclipse.gmf.mappings.LinkMapping;
import org.eclipse.gmf.mappings.Mapping;
import org.eclipse.gmf.mappings.MappingEntry;
import org.eclipse.gmf.mappings.MenuOwner;
import org.eclipse.gmf.mappings.NodeMapping;
import org.eclipse.gmf.mappings.ToolOwner;
import org.eclipse.gmf.mappings.TopNodeReference;
import org.eclipse.gmf.mappings.TransRuleMapping;
import org.eclipse.gmf.tooldef.GMFToolPackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class GMFMapPackageImpl extends EPackageImpl implements GMFMapPackage {

	/**
	 * Each EClass field stays null until createPackageContents runs, so the getters below return
	 * null before that.
	 */
	private EClass mappingEClass = null;

	private EClass topNodeReferenceEClass = null;

	private EClass mappingEntryEClass = null;

	private EClass nodeMappingEClass = null;

	private EClass linkMappingEClass = null;

	private EClass canvasMappingEClass = null;

	private EClass toolOwnerEClass = null;

	private EClass menuOwnerEClass = null;

	private EClass transRuleMappingEClass = null;

	private GMFMapPackageImpl() {
		super(eNS_URI, GMFMapFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates and initializes the <b>Package</b> for this model, or returns the already registered
	 * one.
	 */
	public static GMFMapPackage init() {
		// Later calls take the package from the global registry under "gmfmap" instead of building
		// it again.
		if (isInited) return (GMFMapPackage)EPackage.Registry.INSTANCE.getEPackage(GMFMapPackage.eNS_URI);

		// Obtain or create and register package
		GMFMapPackageImpl theGMFMapPackage = (GMFMapPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof GMFMapPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new GMFMapPackageImpl());

		// The flag is set before the contents are built, so a call to init made while they are
		// being built takes the early return above instead of building a second time.
		isInited = true;

		theGMFMapPackage.createPackageContents();
		theGMFMapPackage.initializePackageContents();
		theGMFMapPackage.freeze();

		return theGMFMapPackage;
	}

	public EClass getMapping() {
		return mappingEClass;
	}

	public EClass getTopNodeReference() {
		return topNodeReferenceEClass;
	}

	public EClass getMappingEntry() {
		return mappingEntryEClass;
	}

	public EClass getNodeMapping() {
		return nodeMappingEClass;
	}

	public EClass getLinkMapping() {
		return linkMappingEClass;
	}

	public EClass getCanvasMapping() {
		return canvasMappingEClass;
	}

	public EClass getToolOwner() {
		return toolOwnerEClass;
	}

	public EClass getMenuOwner() {
		return menuOwnerEClass;
	}

	public EClass getTransRuleMapping() {
		return transRuleMappingEClass;
	}

	/**
	 * Picks a reference by its position in the class's own feature list, which is not always its
	 * feature id: the rule model has id 1 but position 0, because the inherited domain meta
	 * element is not in that list.
	 */
	private EReference getReference(EClass eClass, int index) {
		return (EReference)eClass.getEStructuralFeatures().get(index);
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package; only the first call does anything. The order
	 * of the features fixes the feature ids in GMFMapPackage.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Each class is created under its classifier id, followed by its own references in id
		// order, so each reference's position matches the getReference index used in
		// initializePackageContents.
		mappingEClass = createEClass(MAPPING);
		createEReference(mappingEClass, MAPPING__NODES);
		createEReference(mappingEClass, MAPPING__LINKS);
		createEReference(mappingEClass, MAPPING__DIAGRAM);
		createEReference(mappingEClass, MAPPING__TRANSFORMATION_RULES);

		topNodeReferenceEClass = createEClass(TOP_NODE_REFERENCE);
		createEReference(topNodeReferenceEClass, TOP_NODE_REFERENCE__OWNED_CHILD);

		mappingEntryEClass = createEClass(MAPPING_ENTRY);
		createEReference(mappingEntryEClass, MAPPING_ENTRY__DOMAIN_META_ELEMENT);

		nodeMappingEClass = createEClass(NODE_MAPPING);

		linkMappingEClass = createEClass(LINK_MAPPING);

		canvasMappingEClass = createEClass(CANVAS_MAPPING);
		createEReference(canvasMappingEClass, CANVAS_MAPPING__RULE_MODEL);

		toolOwnerEClass = createEClass(TOOL_OWNER);
		createEReference(toolOwnerEClass, TOOL_OWNER__TOOL);

		menuOwnerEClass = createEClass(MENU_OWNER);
		createEReference(menuOwnerEClass, MENU_OWNER__CONTEXT_MENU);

		transRuleMappingEClass = createEClass(TRANS_RULE_MAPPING);
		// Only transRule is created here; the tool and context menu it inherits take ids 0 and 1,
		// so it is created under id 2.
		createEReference(transRuleMappingEClass, TRANS_RULE_MAPPING__TRANS_RULE);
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

		// Obtain other dependent packages
		GMFToolPackage theGMFToolPackage = GMFToolPackage.eINSTANCE;
		EMTPackage theEMTPackage = EMTPackage.eINSTANCE;

		// Add supertypes to classes
		nodeMappingEClass.getESuperTypes().add(this.getMappingEntry());
		linkMappingEClass.getESuperTypes().add(this.getMappingEntry());
		canvasMappingEClass.getESuperTypes().add(this.getMappingEntry());
		transRuleMappingEClass.getESuperTypes().add(this.getToolOwner());
		transRuleMappingEClass.getESuperTypes().add(this.getMenuOwner());

		// Initialize classes and features
		initEClass(mappingEClass, Mapping.class, "Mapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The nodes, links and transformation rules are containment lists with bounds 0 and -1,
		// that is, unbounded. Containment does not resolve proxies, which matches MappingImpl's
		// plain getters.
		initEReference(getReference(mappingEClass, 0), this.getTopNodeReference(), null, "nodes", null, 0, -1, Mapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReference(mappingEClass, 1), this.getLinkMapping(), null, "links", null, 0, -1, Mapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The diagram is a single contained canvas mapping with bounds 1 and 1, which marks it as
		// required.
		initEReference(getReference(mappingEClass, 2), this.getCanvasMapping(), null, "diagram", null, 1, 1, Mapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReference(mappingEClass, 3), this.getTransRuleMapping(), null, "transformationRules", null, 0, -1, Mapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(topNodeReferenceEClass, TopNodeReference.class, "TopNodeReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getReference(topNodeReferenceEClass, 0), this.getNodeMapping(), null, "ownedChild", null, 0, 1, TopNodeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// MappingEntry is abstract, which is why the factory has no case for it.
		initEClass(mappingEntryEClass, MappingEntry.class, "MappingEntry", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// References into other models (this domain class and the rule model, tool, menu and rule
		// below) are non-containment with proxy resolution on, matching the eResolveProxy calls in
		// the typed getters.
		initEReference(getReference(mappingEntryEClass, 0), ecorePackage.getEClass(), null, "domainMetaElement", null, 0, 1, MappingEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(nodeMappingEClass, NodeMapping.class, "NodeMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(linkMappingEClass, LinkMapping.class, "LinkMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(canvasMappingEClass, CanvasMapping.class, "CanvasMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getReference(canvasMappingEClass, 0), theEMTPackage.getTransformation(), null, "ruleModel", null, 0, 1, CanvasMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// ToolOwner and MenuOwner are both abstract interfaces, so of these three classes only
		// TransRuleMapping can be instantiated.
		initEClass(toolOwnerEClass, ToolOwner.class, "ToolOwner", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getReference(toolOwnerEClass, 0), theGMFToolPackage.getAbstractTool(), null, "tool", null, 0, 1, ToolOwner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(menuOwnerEClass, MenuOwner.class, "MenuOwner", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getReference(menuOwnerEClass, 0), theGMFToolPackage.getContextMenu(), null, "contextMenu", null, 0, 1, MenuOwner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(transRuleMappingEClass, TransRuleMapping.class, "TransRuleMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getReference(transRuleMappingEClass, 0), theEMTPackage.getRule(), null, "transRule", null, 0, 1, TransRuleMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource(eNS_URI);
	}

} // GMFMapPackageImpl
