/*
 * Stand-in for the GMF runtime's request to create a node (model element and view) of one of the
 * given element types where the user clicks. Its new object is the view, once it is created.
 */
package org.eclipse.gmf.runtime.diagram.ui.requests;

import java.util.List;

import org.eclipse.gef.requests.CreateRequest;

public class CreateUnspecifiedTypeRequest extends CreateRequest {

	private final List elementTypes;

	private Object newObject;

	public CreateUnspecifiedTypeRequest(List elementTypes) {
		this.elementTypes = elementTypes;
	}

	public List getElementTypes() {
		return elementTypes;
	}

	public Object getNewObject() {
		return newObject;
	}

	public void setNewObject(Object newObject) {
		this.newObject = newObject;
	}
}
