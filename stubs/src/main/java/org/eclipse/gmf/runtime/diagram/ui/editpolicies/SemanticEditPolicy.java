/*
 * Stand-in for the GMF runtime's semantic edit policy: it answers the semantic requests that come
 * wrapped in GEF requests with the commands that change the model.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;

public class SemanticEditPolicy extends AbstractEditPolicy {

	public Command getCommand(Request request) {
		if (request instanceof EditCommandRequestWrapper) {
			return getSemanticCommand(((EditCommandRequestWrapper) request).getEditCommandRequest());
		}
		return null;
	}

	protected Command getSemanticCommand(IEditCommandRequest request) {
		return null;
	}
}
