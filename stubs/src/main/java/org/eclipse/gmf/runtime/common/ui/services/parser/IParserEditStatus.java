/*
 * Stand-in for the GMF runtime's status of checking an edit string: EDITABLE when it parses,
 * UNEDITABLE otherwise, with a message that says why.
 */
package org.eclipse.gmf.runtime.common.ui.services.parser;

import org.eclipse.core.runtime.IStatus;

public interface IParserEditStatus extends IStatus {

	int EDITABLE = 0;

	int UNEDITABLE = 1;
}
