/*
 * Stand-in for the GMF runtime's command that creates a relationship: an element created as by
 * CreateElementCommand, whose subclasses set its ends from getSource() and getTarget().
 */
package org.eclipse.gmf.runtime.emf.type.core.commands;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;

public class CreateRelationshipCommand extends CreateElementCommand {

	public CreateRelationshipCommand(CreateRelationshipRequest request) {
		super(request);
	}

	protected EObject getSource() {
		return ((CreateRelationshipRequest) getRequest()).getSource();
	}

	protected EObject getTarget() {
		return ((CreateRelationshipRequest) getRequest()).getTarget();
	}
}
