/*
 * Stand-in for the GMF runtime's layout of a diagram: a node tool's click creates the model
 * element (through the host's semantic edit policy) and its node view where the user clicked;
 * dragging a node sets its bounds.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import java.util.Iterator;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

public class XYLayoutEditPolicy extends org.eclipse.gef.editpolicies.XYLayoutEditPolicy {

	protected Command createChangeConstraintCommand(final EditPart child, final Object constraint) {
		return new Command() {

			public void execute() {
				((Node) child.getModel()).setBounds((Rectangle) constraint);
			}
		};
	}

	/**
	 * The first of the request's element types that the semantic edit policy can create.
	 */
	protected Command getCreateCommand(CreateRequest request) {
		if (!(request instanceof CreateUnspecifiedTypeRequest)) {
			return null;
		}
		final CreateUnspecifiedTypeRequest createRequest = (CreateUnspecifiedTypeRequest) request;
		final View container = (View) getHost().getModel();
		final Rectangle bounds = (Rectangle) getConstraintFor(request);
		for (Iterator it = createRequest.getElementTypes().iterator(); it.hasNext();) {
			final CreateElementRequest semanticRequest = new CreateElementRequest(container.getElement(), (IElementType) it.next());
			Command semanticCommand = getHost().getCommand(new EditCommandRequestWrapper(semanticRequest));
			if (semanticCommand != null && semanticCommand.canExecute()) {
				return semanticCommand.chain(new Command() {

					public void execute() {
						Node node = ViewService.getInstance().createNode(new EObjectAdapter(semanticRequest.getNewElement()), container, null);
						node.setBounds(bounds);
						createRequest.setNewObject(node);
					}
				});
			}
		}
		return null;
	}
}
