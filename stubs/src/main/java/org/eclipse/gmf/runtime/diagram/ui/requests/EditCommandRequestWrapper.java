/*
 * Stand-in for the GMF runtime's GEF request that carries a semantic request to an edit part's
 * semantic edit policy.
 */
package org.eclipse.gmf.runtime.diagram.ui.requests;

import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;

public class EditCommandRequestWrapper extends Request {

	private final IEditCommandRequest editCommandRequest;

	public EditCommandRequestWrapper(IEditCommandRequest editCommandRequest) {
		super(RequestConstants.REQ_SEMANTIC_WRAPPER);
		this.editCommandRequest = editCommandRequest;
	}

	public IEditCommandRequest getEditCommandRequest() {
		return editCommandRequest;
	}
}
