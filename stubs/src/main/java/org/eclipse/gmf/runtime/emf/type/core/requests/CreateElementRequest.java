/*
 * Stand-in for the GMF runtime's request to create a model element of an element type into a
 * container's containment feature; the command that answers it records the new element here.
 */
package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

public class CreateElementRequest implements IEditCommandRequest {

	private final EObject container;

	private final IElementType elementType;

	private EReference containmentFeature;

	private EObject newElement;

	public CreateElementRequest(EObject container, IElementType elementType) {
		this.container = container;
		this.elementType = elementType;
	}

	public EObject getContainer() {
		return container;
	}

	public IElementType getElementType() {
		return elementType;
	}

	public EReference getContainmentFeature() {
		return containmentFeature;
	}

	public void setContainmentFeature(EReference containmentFeature) {
		this.containmentFeature = containmentFeature;
	}

	public EObject getNewElement() {
		return newElement;
	}

	public void setNewElement(EObject newElement) {
		this.newElement = newElement;
	}
}
