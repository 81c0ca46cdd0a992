/*
 * Stand-in for the GMF runtime's graphical node edit policy, which answers the requests to start
 * and to complete a connection at its host. A link tool's request asks the semantic edit policies
 * of the source (start) and then of the target (completion) to create the relationship, the first
 * of its element types they allow; the link's edge comes from the canonical policy. A request for
 * an edge view creates the edge between the source's and the target's views.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateConnectionViewRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeConnectionRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;

public class GraphicalNodeEditPolicy extends org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy {

	protected Command getConnectionCreateCommand(CreateConnectionRequest request) {
		Command command = null;
		if (request instanceof CreateConnectionViewRequest) {
			command = new Command() {
			};
		} else if (request instanceof CreateUnspecifiedTypeConnectionRequest) {
			command = getRelationshipCommand((CreateUnspecifiedTypeConnectionRequest) request, getHost(), null);
		}
		request.setStartCommand(command);
		return command;
	}

	protected Command getConnectionCompleteCommand(CreateConnectionRequest request) {
		if (request.getStartCommand() == null) {
			return null;
		}
		if (request instanceof CreateConnectionViewRequest) {
			return getCreateEdgeCommand((CreateConnectionViewRequest) request);
		}
		if (request instanceof CreateUnspecifiedTypeConnectionRequest) {
			return getRelationshipCommand((CreateUnspecifiedTypeConnectionRequest) request, request.getSourceEditPart(),
					((View) getHost().getModel()).getElement());
		}
		return null;
	}

	/**
	 * The command of the host's semantic edit policy for the first element type whose relationship
	 * it allows from the source's element (to the target element, once there is one).
	 */
	private Command getRelationshipCommand(CreateUnspecifiedTypeConnectionRequest request, EditPart source, EObject target) {
		EObject sourceElement = ((View) source.getModel()).getElement();
		for (Iterator it = request.getElementTypes().iterator(); it.hasNext();) {
			CreateRelationshipRequest semanticRequest = new CreateRelationshipRequest(sourceElement, target, (IElementType) it.next());
			Command command = getHost().getCommand(new EditCommandRequestWrapper(semanticRequest));
			if (command != null && command.canExecute()) {
				return command;
			}
		}
		return null;
	}

	private Command getCreateEdgeCommand(final CreateConnectionViewRequest request) {
		final View source = (View) request.getSourceEditPart().getModel();
		final View target = (View) getHost().getModel();
		return new Command() {

			public void execute() {
				CreateConnectionViewRequest.ConnectionViewDescriptor descriptor = request.getConnectionViewDescriptor();
				Edge edge = ViewService.getInstance().createEdge(descriptor.getElementAdapter(), target.getDiagram(), descriptor.getSemanticHint());
				edge.setSource(source);
				edge.setTarget(target);
				descriptor.setView(edge);
			}
		};
	}

	/**
	 * This stub gives null for both reconnect requests, so a connection's ends cannot be moved,
	 * while GMF's policy builds commands to reconnect them.
	 */
	protected Command getReconnectSourceCommand(ReconnectRequest request) {
		return null;
	}

	protected Command getReconnectTargetCommand(ReconnectRequest request) {
		return null;
	}
}
