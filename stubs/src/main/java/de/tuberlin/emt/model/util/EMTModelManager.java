/*
 * Stand-in for EMT's model manager (de.tuberlin.emt.model.util.EMTModelManager), which no registry
 * serves: reads a rule model (.emt) file, tells and loads the domain packages it needs, loads its
 * transformation and shows EMT's error dialogs.
 *
 * A rule model file names each domain package it needs as EMF writes an instance file of a package
 * loaded from an .ecore file: a namespace declaration xmlns:PREFIX="NS_URI" on the root element,
 * and in xsi:schemaLocation the pair "NS_URI LOCATION", the location of the package taken
 * relative to the rule model file (for example "shop.ecore#/").
 */
package de.tuberlin.emt.model.util;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;

import de.tuberlin.emt.model.EMTPackage;
import de.tuberlin.emt.model.Transformation;

public class EMTModelManager {

	private static final String XMLNS_URI = "http://www.w3.org/2000/xmlns/";

	private final URI fileURI;

	private URI resourceURI;

	private final ResourceSet resourceSet = new ResourceSetImpl();

	private Transformation transformation;

	/**
	 * @param fileURI the file URI of the rule model on disk
	 */
	public EMTModelManager(URI fileURI) {
		this.fileURI = fileURI;
		this.resourceURI = fileURI;
		resourceSet.getPackageRegistry().put(EMTPackage.eNS_URI, EMTPackage.eINSTANCE);
		Map factories = resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap();
		factories.put("emt", new XMIResourceFactoryImpl());
		factories.put("ecore", new EcoreResourceFactoryImpl());
	}

	/**
	 * The URI the rule model is loaded under; its content is still read from the file URI.
	 */
	public void setResourceURI(URI resourceURI) {
		this.resourceURI = resourceURI;
	}

	/**
	 * Whether the rule model file names the given package; the file is read, not loaded.
	 */
	public boolean needsPackage(EPackage ePackage) {
		return ePackage != null && readNeededPackages().containsKey(ePackage.getNsURI());
	}

	/**
	 * Makes the packages of the .ecore file at the given URI known to this manager, so the rules load
	 * with them.
	 */
	public void importPackages(URI packagesURI) {
		Resource resource = resourceSet.getResource(packagesURI, true);
		for (Iterator i = resource.getContents().iterator(); i.hasNext();) {
			Object content = i.next();
			if (content instanceof EPackage) {
				resourceSet.getPackageRegistry().put(((EPackage) content).getNsURI(), content);
			}
		}
	}

	public void load() throws IOException, CoreException {
		if (!resourceURI.equals(fileURI)) {
			resourceSet.getURIConverter().getURIMap().put(resourceURI, fileURI);
		}
		Resource resource = resourceSet.getResource(resourceURI, false);
		if (resource == null) {
			resource = new XMIResourceFactoryImpl().createResource(resourceURI);
			resourceSet.getResources().add(resource);
		}
		resource.load(Collections.EMPTY_MAP);
		if (resource.getContents().isEmpty() || !(resource.getContents().get(0) instanceof Transformation)) {
			throw new CoreException(new Status(IStatus.ERROR, "de.tuberlin.emt", "No transformation in " + fileURI));
		}
		transformation = (Transformation) resource.getContents().get(0);
	}

	public Transformation getTransformation() {
		return transformation;
	}

	/**
	 * Loads each package the rule model file names and that is not registered yet from its location,
	 * and registers it.
	 *
	 * @return false when a package has no location or cannot be loaded from it
	 */
	public boolean loadNeededPackages() {
		Map neededPackages = readNeededPackages();
		for (Iterator i = neededPackages.keySet().iterator(); i.hasNext();) {
			String nsURI = (String) i.next();
			String location = (String) neededPackages.get(nsURI);
			if (EPackage.Registry.INSTANCE.getEPackage(nsURI) != null) {
				continue;
			}
			if (location == null) {
				return false;
			}
			try {
				Resource resource = resourceSet.getResource(URI.createURI(location).resolve(fileURI).trimFragment(), true);
				for (Iterator c = resource.getContents().iterator(); c.hasNext();) {
					Object content = c.next();
					if (content instanceof EPackage && nsURI.equals(((EPackage) content).getNsURI())) {
						EPackage.Registry.INSTANCE.put(nsURI, content);
					}
				}
			} catch (RuntimeException e) {
				return false;
			}
			if (EPackage.Registry.INSTANCE.getEPackage(nsURI) == null) {
				return false;
			}
		}
		return true;
	}

	public static void showPackageNotFitsError() {
		MessageDialog.openError(Display.getDefault().getActiveShell(), "Rule model",
				"The rule model does not fit the domain model: it needs none of its packages.");
	}

	public static void showPackageNotFoundError() {
		MessageDialog.openError(Display.getDefault().getActiveShell(), "Rule model",
				"A package that the rule model needs cannot be found.");
	}

	/**
	 * The namespace URIs declared on the rule model file's root element, except those of XMI and XML
	 * Schema, each with its location from xsi:schemaLocation, or null.
	 */
	private Map readNeededPackages() {
		Map neededPackages = new HashMap();
		NamedNodeMap attributes;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			attributes = factory.newDocumentBuilder().parse(new File(fileURI.toFileString())).getDocumentElement().getAttributes();
		} catch (Exception e) {
			return neededPackages;
		}
		for (int i = 0; i < attributes.getLength(); i++) {
			Attr attribute = (Attr) attributes.item(i);
			if (XMLNS_URI.equals(attribute.getNamespaceURI()) && !attribute.getValue().startsWith("http://www.omg.org/")
					&& !attribute.getValue().equals(XMLResource.XSI_URI)) {
				neededPackages.put(attribute.getValue(), null);
			}
		}
		Attr schemaLocation = (Attr) attributes.getNamedItemNS(XMLResource.XSI_URI, "schemaLocation");
		if (schemaLocation != null) {
			String[] pairs = schemaLocation.getValue().trim().split("\\s+");
			for (int i = 0; i + 1 < pairs.length; i += 2) {
				neededPackages.put(pairs[i], pairs[i + 1]);
			}
		}
		return neededPackages;
	}
}
