/*
 * Stand-in for the GMF runtime's semantic edit policy: it answers the semantic requests that come
 * wrapped in GEF requests, and GEF's delete request as a request to destroy the host's element,
 * with the commands that change the model.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;
import org.eclipse.gmf.runtime.notation.View;

public class SemanticEditPolicy extends AbstractEditPolicy {

	public Command getCommand(Request request) {
		if (request instanceof EditCommandRequestWrapper) {
			return getSemanticCommand(((EditCommandRequestWrapper) request).getEditCommandRequest());
		}
		if (RequestConstants.REQ_DELETE.equals(request.getType())) {
			return getSemanticCommand(new DestroyElementRequest(((View) getHost().getModel()).getElement()));
		}
		return null;
	}

	/**
	 * This stub gives null for every request, so subclasses must answer them, while GMF's version
	 * asks the element type service for a command.
	 */
	protected Command getSemanticCommand(IEditCommandRequest request) {
		return null;
	}
}
