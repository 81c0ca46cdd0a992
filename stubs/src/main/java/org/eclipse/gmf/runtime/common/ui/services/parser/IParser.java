/*
 * Stand-in for the GMF runtime's parser: it prints a model element as a label's text, gives the
 * text to edit, checks edited text and makes the command that sets the element from it.
 */
package org.eclipse.gmf.runtime.common.ui.services.parser;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.command.ICommand;

/**
 * GMF's parser also has isAffectingEvent and getCompletionProcessor.
 */
public interface IParser {

	String getPrintString(IAdaptable element, int flags);

	String getEditString(IAdaptable element, int flags);

	IParserEditStatus isValidEditString(IAdaptable element, String editString);

	ICommand getParseCommand(IAdaptable element, String newString, int flags);
}
