package org.eclipse.gmf.mappings.presentation;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.part.EditorPart;

/**
 * The mapping model editor: loads the file of its input into its resource set and shows the loaded
 * model as a tree, each object with its attributes and the objects its references resolve to. It
 * does not change the model.
 */
public class GMFMapEditor extends EditorPart {

	/**
	 * Each editor keeps its own resource set, so the mapping file's resource is always the first
	 * one in it.
	 */
	protected ResourceSet resourceSet = new ResourceSetImpl();

	protected Tree tree;

	public GMFMapEditor() {
		super();
	}

	public void init(IEditorSite site, IEditorInput editorInput) {
		setSite(site);
		setInput(editorInput);
		setPartName(editorInput.getName());
	}

	/**
	 * Loads the model of the editor input's file; what fails to load stays in the resource's
	 * errors.
	 */
	public void createModel() {
		// The editor input must be an IFileEditorInput; any other input fails at this cast.
		URI resourceURI = URI.createFileURI(((IFileEditorInput) getEditorInput()).getFile().getLocation().toOSString());
		try {
			resourceSet.getResource(resourceURI, true);
		} catch (Exception exception) {
			// the resource stays in the resource set with what loaded and its errors
		}
	}

	public ResourceSet getResourceSet() {
		return resourceSet;
	}

	public void createPartControl(Composite parent) {
		// The model must be loaded before the tree is built, since the tree shows only resources
		// present at this point.
		createModel();
		tree = new Tree(parent, SWT.NONE);
		// A snapshot, because labels resolve references and can add resources while the loop runs;
		// those added ones are not shown.
		Object[] resources = resourceSet.getResources().toArray();
		for (int i = 0; i < resources.length; i++) {
			Resource resource = (Resource) resources[i];
			TreeItem item = new TreeItem(tree, SWT.NONE);
			// The file path, followed by the error list when loading reported any, e.g.
			// "/work/shop.gmfmap [...]".
			item.setText(resource.getURI().toFileString() + (resource.getErrors().isEmpty() ? "" : " " + resource.getErrors()));
			addItems(item, resource.getContents());
		}
	}

	/**
	 * One item per object, recursing through containment, so the item depth equals the containment
	 * depth.
	 */
	private void addItems(TreeItem parent, List objects) {
		for (Iterator i = objects.iterator(); i.hasNext();) {
			EObject object = (EObject) i.next();
			TreeItem item = new TreeItem(parent, SWT.NONE);
			item.setText(getLabel(object, true));
			// Every item that gets a child opens expanded, so the whole tree shows at once.
			parent.setExpanded(true);
			addItems(item, object.eContents());
		}
	}

	/**
	 * The object's class and its set single-valued attributes, then, with references, the objects of
	 * its set single-valued cross references, resolved where they can be.
	 */
	protected String getLabel(EObject object, boolean references) {
		// A proxy that did not resolve shows its class and the URI it points to, and none of its
		// features.
		if (object.eIsProxy()) {
			return object.eClass().getName() + " (unresolved " + ((InternalEObject) object).eProxyURI() + ")";
		}
		StringBuffer text = new StringBuffer(object.eClass().getName());
		for (Iterator i = object.eClass().getEAllStructuralFeatures().iterator(); i.hasNext();) {
			EStructuralFeature feature = (EStructuralFeature) i.next();
			boolean reference = feature instanceof EReference;
			// Nested labels pass false, so they show attributes only and a reference cycle cannot
			// recurse. Containments already show as child items, and a container would point back
			// up the tree.
			if (feature.isMany() || feature.isDerived() || !object.eIsSet(feature) || reference
					&& (!references || ((EReference) feature).isContainment() || ((EReference) feature).isContainer())) {
				continue;
			}
			Object value = object.eGet(feature);
			// eGet resolves proxies; a set reference is never null here. E.g. "Node name=A target:
			// [EClass name=Shop]".
			text.append(' ').append(feature.getName()).append(reference ? ": [" + getLabel((EObject) value, false) + "]" : "=" + value);
		}
		return text.toString();
	}

	public void setFocus() {
		tree.setFocus();
	}

	/**
	 * Never dirty, so the workbench never asks to save.
	 */
	public boolean isDirty() {
		return false;
	}

	public boolean isSaveAsAllowed() {
		return false;
	}

	public void doSave(IProgressMonitor monitor) {
		// nothing changes the model
	}

	public void doSaveAs() {
		// nothing changes the model
	}
}
