/*
 * Stand-in for the GMF runtime's direct edit policy of labels: the edited text becomes the
 * parser's command that sets the element; text the cell editor's validator refused gives none.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gef.editpolicies.DirectEditPolicy;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.TextCompartmentEditPart;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;

public class LabelDirectEditPolicy extends DirectEditPolicy {

	protected Command getDirectEditCommand(DirectEditRequest request) {
		Object text = request.getCellEditor().getValue();
		if (text == null) {
			return UnexecutableCommand.INSTANCE;
		}
		TextCompartmentEditPart label = (TextCompartmentEditPart) getHost();
		return new ICommandProxy(label.getParser().getParseCommand(new EObjectAdapter(label.getParserElement()), (String) text, 0));
	}

	protected void showCurrentEditValue(DirectEditRequest request) {
	}
}
