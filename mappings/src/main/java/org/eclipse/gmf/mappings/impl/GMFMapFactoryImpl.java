/*
 * Builds instances of the mapping model's concrete classes. init returns the factory already
 * registered for the namespace URI "gmfmap" when there is one, and otherwise a new one. create
 * maps an EClass's classifier id to one of the typed create methods, each of which only constructs
 * the matching Impl with no features set.
 */
package org.eclipse.gmf.mappings.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.gmf.mappings.CanvasMapping;
import org.eclipse.gmf.mappings.GMFMapFactory;
import org.eclipse.gmf.mappings.GMFMapPackage;
import org.eclipse.gmf.mappings.LinkMapping;
import org.eclipse.gmf.mappings.Mapping;
import org.eclipse.gmf.mappings.NodeMapping;
import org.eclipse.gmf.mappings.TopNodeReference;
import org.eclipse.gmf.mappings.TransRuleMapping;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class GMFMapFactoryImpl extends EFactoryImpl implements GMFMapFactory {

	/**
	 * Creates the default factory implementation.
	 */
	public static GMFMapFactory init() {
		try {
			// If the registered factory is not a GMFMapFactory, this cast throws. That exception,
			// like any other from the lookup, is logged and a fresh factory is returned below.
			GMFMapFactory theGMFMapFactory = (GMFMapFactory)EPackage.Registry.INSTANCE.getEFactory(GMFMapPackage.eNS_URI);
			if (theGMFMapFactory != null) {
				return theGMFMapFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new GMFMapFactoryImpl();
	}

	public GMFMapFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// Only the classifier id is checked, not which package the EClass belongs to.
		switch (eClass.getClassifierID()) {
			case GMFMapPackage.MAPPING: return createMapping();
			case GMFMapPackage.TOP_NODE_REFERENCE: return createTopNodeReference();
			case GMFMapPackage.NODE_MAPPING: return createNodeMapping();
			case GMFMapPackage.LINK_MAPPING: return createLinkMapping();
			case GMFMapPackage.CANVAS_MAPPING: return createCanvasMapping();
			case GMFMapPackage.TRANS_RULE_MAPPING: return createTransRuleMapping();
			// Ids 2, 6 and 7 (MappingEntry, ToolOwner and MenuOwner) are abstract in the package
			// and land here; for example, passing the MappingEntry class throws
			// IllegalArgumentException.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Mapping createMapping() {
		MappingImpl mapping = new MappingImpl();
		return mapping;
	}

	public TopNodeReference createTopNodeReference() {
		TopNodeReferenceImpl topNodeReference = new TopNodeReferenceImpl();
		return topNodeReference;
	}

	public NodeMapping createNodeMapping() {
		NodeMappingImpl nodeMapping = new NodeMappingImpl();
		return nodeMapping;
	}

	public LinkMapping createLinkMapping() {
		LinkMappingImpl linkMapping = new LinkMappingImpl();
		return linkMapping;
	}

	public CanvasMapping createCanvasMapping() {
		CanvasMappingImpl canvasMapping = new CanvasMappingImpl();
		return canvasMapping;
	}

	public TransRuleMapping createTransRuleMapping() {
		TransRuleMappingImpl transRuleMapping = new TransRuleMappingImpl();
		return transRuleMapping;
	}

} // GMFMapFactoryImpl
