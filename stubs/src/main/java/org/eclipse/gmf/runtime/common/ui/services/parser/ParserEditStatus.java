/*
 * Stand-in for the GMF runtime's status of checking an edit string.
 */
package org.eclipse.gmf.runtime.common.ui.services.parser;

import org.eclipse.core.runtime.Status;

public class ParserEditStatus extends Status implements IParserEditStatus {

	public static final IParserEditStatus EDITABLE_STATUS = new ParserEditStatus(OK, "org.eclipse.gmf.runtime.common.ui.services", EDITABLE, "");

	public ParserEditStatus(int severity, String pluginId, int code, String message) {
		super(severity, pluginId, code, message, null);
	}
}
