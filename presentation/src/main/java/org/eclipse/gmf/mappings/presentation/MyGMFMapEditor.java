/*
 * Before the mapping model is built, reads the edited file as plain XML, takes the href of its
 * first ruleModel element, resolves it inside the file's folder and, if that member exists, gives
 * its path to an EMTModelManager to load needed packages. A load failure only shows an error, and
 * the base model is built in every case.
 */
package org.eclipse.gmf.mappings.presentation;

import de.tuberlin.emt.model.util.EMTModelManager;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.ui.IFileEditorInput;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class MyGMFMapEditor extends GMFMapEditor {

	/**
	 * Stays null when no rule file was resolved.
	 */
	private EMTModelManager modelManager;

	public MyGMFMapEditor() {
		super();
	}

	@Override
	public void createModel() {
		IFileEditorInput modelFile = (IFileEditorInput) getEditorInput();
		URI transformationFileURI = getTransformationFileURI(modelFile);
		if(transformationFileURI!=null){
			this.modelManager = new EMTModelManager(transformationFileURI);
			if(!this.modelManager.loadNeededPackages()){
				EMTModelManager.showPackageNotFoundError();
			}
		}
		// Runs after any package loading, including when no rule file was found or packages were
		// missing.
		super.createModel();
	}

	/**
	 * Returns null when parsing fails, there is no ruleModel element, or the href names no member
	 * under the file's parent folder.
	 */
	private URI getTransformationFileURI(IFileEditorInput modelFile) {
		URI fileURI = URI.createFileURI(modelFile.getFile().getLocation()
				.toOSString());
		DocumentBuilderFactory docFact = DocumentBuilderFactory.newInstance();
		// keep external entities and DTDs out of the parsed mapping file
		try {
			docFact.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docFact.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			docFact.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException e) {
			// parser does not support these features; go on with its defaults
		}
		docFact.setExpandEntityReferences(false);
		Document mappingDoc = null;
		Node ruleNode = null;
		try {
			mappingDoc = docFact.newDocumentBuilder().parse(
					new Path(fileURI.toFileString()).toFile());
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
		if (mappingDoc != null) {
			// Only the first ruleModel element is used.
			ruleNode = mappingDoc.getElementsByTagName("ruleModel").item(0);
		}
		if (ruleNode != null) {
			String uri = ruleNode.getAttributes().getNamedItem("href")
					.getNodeValue();
			// Example: "file:/rules/a.emt#/" loses "#/", then "file:/", leaving "rules/a.emt",
			// which is looked up relative to the edited file's folder.
			if (uri.endsWith("#/")) {
				uri = uri.substring(0, uri.length() - 2);
			}

			if (uri.startsWith("file:/")) {
				uri = uri.substring(6, uri.length());
			}

			IResource r = modelFile.getFile().getParent().findMember(uri);
			if (r != null) {
				return URI.createFileURI(r.getLocation().toOSString());
			}
		}
		return null;
	}

}
