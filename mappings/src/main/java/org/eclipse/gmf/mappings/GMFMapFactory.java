package org.eclipse.gmf.mappings;

import org.eclipse.emf.ecore.EFactory;
import org.eclipse.gmf.mappings.impl.GMFMapFactoryImpl;

/**
 * The <b>Factory</b> for the mapping model; loading a mapping model makes its objects here too.
 */
public interface GMFMapFactory extends EFactory {

	/**
	 * Is the factory registered for GMFMapPackage.eNS_URI if there is one, otherwise a new
	 * GMFMapFactoryImpl.
	 */
	GMFMapFactory eINSTANCE = GMFMapFactoryImpl.init();

	Mapping createMapping();

	TopNodeReference createTopNodeReference();

	NodeMapping createNodeMapping();

	LinkMapping createLinkMapping();

	CanvasMapping createCanvasMapping();

	TransRuleMapping createTransRuleMapping();

} // GMFMapFactory
