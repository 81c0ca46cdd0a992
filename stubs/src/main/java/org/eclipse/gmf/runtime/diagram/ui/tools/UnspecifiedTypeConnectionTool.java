/*
 * Stand-in for the GMF runtime's palette tool that creates a link of one of its element types from
 * the source to the target the user clicks: GEF's connection tool with a request that names the
 * types.
 */
package org.eclipse.gmf.runtime.diagram.ui.tools;

import java.util.List;

import org.eclipse.gef.Request;
import org.eclipse.gef.tools.ConnectionCreationTool;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeConnectionRequest;

public class UnspecifiedTypeConnectionTool extends ConnectionCreationTool {

	private final List elementTypes;

	public UnspecifiedTypeConnectionTool(List elementTypes) {
		this.elementTypes = elementTypes;
	}

	public List getElementTypes() {
		return elementTypes;
	}

	protected Request createTargetRequest() {
		return new CreateUnspecifiedTypeConnectionRequest(getElementTypes());
	}
}
