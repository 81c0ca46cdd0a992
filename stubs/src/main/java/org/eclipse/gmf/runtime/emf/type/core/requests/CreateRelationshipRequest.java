/*
 * Stand-in for the GMF runtime's request to create a relationship of an element type from a source
 * element to a target element; the target is null while only the start of the link is asked.
 */
package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

public class CreateRelationshipRequest extends CreateElementRequest {

	private final EObject source;

	private final EObject target;

	public CreateRelationshipRequest(EObject source, EObject target, IElementType elementType) {
		super(null, elementType);
		this.source = source;
		this.target = target;
	}

	public EObject getSource() {
		return source;
	}

	public EObject getTarget() {
		return target;
	}
}
