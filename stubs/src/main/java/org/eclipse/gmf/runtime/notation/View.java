/*
 * Stand-in for the GMF runtime's notation View: a diagram element of a given type (the visual ID
 * as a string) that shows a model element, holds child views and is the end of edges. An
 * EModelElement, so that it carries annotations such as "Shortcut".
 */
package org.eclipse.gmf.runtime.notation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EModelElementImpl;

public class View extends EModelElementImpl {

	protected View(EClass eClass) {
		eSetClass(eClass);
	}

	public View() {
		this(NotationPackage.VIEW);
	}

	public String getType() {
		return (String) eGet(NotationPackage.VIEW__TYPE);
	}

	public void setType(String type) {
		eSet(NotationPackage.VIEW__TYPE, type);
	}

	/**
	 * The element this view shows; a view whose element is not set shows its container's element.
	 */
	public EObject getElement() {
		if (!isSetElement() && eContainer() instanceof View) {
			return ((View) eContainer()).getElement();
		}
		return (EObject) eGet(NotationPackage.VIEW__ELEMENT);
	}

	public void setElement(EObject element) {
		eSet(NotationPackage.VIEW__ELEMENT, element);
	}

	public boolean isSetElement() {
		return eIsSet(NotationPackage.VIEW__ELEMENT);
	}

	public void setMutable(boolean mutable) {
		eSet(NotationPackage.VIEW__MUTABLE, Boolean.valueOf(mutable));
	}

	public EList getChildren() {
		return (EList) eGet(NotationPackage.VIEW__CHILDREN);
	}

	public EList getSourceEdges() {
		return (EList) eGet(NotationPackage.VIEW__SOURCE_EDGES);
	}

	public EList getTargetEdges() {
		return (EList) eGet(NotationPackage.VIEW__TARGET_EDGES);
	}

	/**
	 * The diagram that holds this view, or null when it is in none.
	 */
	public Diagram getDiagram() {
		EObject container = this;
		while (container != null && !(container instanceof Diagram)) {
			container = container.eContainer();
		}
		return (Diagram) container;
	}
}
