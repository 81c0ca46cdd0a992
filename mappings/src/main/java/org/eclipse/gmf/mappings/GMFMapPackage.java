package org.eclipse.gmf.mappings;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.gmf.mappings.impl.GMFMapPackageImpl;

/**
 * The <b>Package</b> for the mapping model.
 */
public interface GMFMapPackage extends EPackage {

	/**
	 * The name, nsURI and prefix are all "gmfmap". The nsURI is the key both init methods look up
	 * in the registry.
	 */
	String eNAME = "gmfmap";

	String eNS_URI = "gmfmap";

	String eNS_PREFIX = "gmfmap";

	/**
	 * Reading this builds, initializes and freezes the package on first use.
	 */
	GMFMapPackage eINSTANCE = GMFMapPackageImpl.init();

	/**
	 * Class ids run 0 to 8, in the order the classes are created in the package; feature ids start at
	 * 0 in each class, after those of its first supertype.
	 */
	int MAPPING = 0;

	int MAPPING__NODES = 0;

	int MAPPING__LINKS = 1;

	int MAPPING__DIAGRAM = 2;

	int MAPPING__TRANSFORMATION_RULES = 3;

	int TOP_NODE_REFERENCE = 1;

	int TOP_NODE_REFERENCE__OWNED_CHILD = 0;

	/**
	 * The supertype of the node, link and canvas mappings: each maps a class of the domain model.
	 */
	int MAPPING_ENTRY = 2;

	int MAPPING_ENTRY__DOMAIN_META_ELEMENT = 0;

	int NODE_MAPPING = 3;

	int LINK_MAPPING = 4;

	int CANVAS_MAPPING = 5;

	/**
	 * Is 1 because the inherited domainMetaElement of MappingEntry takes 0.
	 */
	int CANVAS_MAPPING__RULE_MODEL = 1;

	int TOOL_OWNER = 6;

	int TOOL_OWNER__TOOL = 0;

	int MENU_OWNER = 7;

	int MENU_OWNER__CONTEXT_MENU = 0;

	/**
	 * ToolOwner is the first supertype, so the tool keeps its id 0; the context menu of the second
	 * supertype MenuOwner follows as 1 (see TransRuleMappingImpl.eBaseStructuralFeatureID).
	 */
	int TRANS_RULE_MAPPING = 8;

	int TRANS_RULE_MAPPING__TOOL = 0;

	int TRANS_RULE_MAPPING__CONTEXT_MENU = 1;

	/**
	 * Is 2, coming after the inherited tool (0) and context menu (1).
	 */
	int TRANS_RULE_MAPPING__TRANS_RULE = 2;

	EClass getMapping();

	EClass getTopNodeReference();

	EClass getMappingEntry();

	EClass getNodeMapping();

	EClass getLinkMapping();

	EClass getCanvasMapping();

	EClass getToolOwner();

	EClass getMenuOwner();

	EClass getTransRuleMapping();

} // GMFMapPackage
