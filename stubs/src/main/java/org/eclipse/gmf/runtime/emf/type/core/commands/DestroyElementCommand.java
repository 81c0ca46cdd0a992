/*
 * Stand-in for the GMF runtime's command that destroys an element: a model element is removed
 * from its container with every reference to it; a view is removed with its edges.
 */
package org.eclipse.gmf.runtime.emf.type.core.commands;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.notation.View;

public class DestroyElementCommand implements ICommand {

	private final DestroyElementRequest request;

	public DestroyElementCommand(DestroyElementRequest request) {
		this.request = request;
	}

	protected EObject getElementToDestroy() {
		return request.getElementToDestroy();
	}

	public boolean canExecute() {
		return getElementToDestroy() != null;
	}

	public void execute() {
		EObject element = getElementToDestroy();
		if (element instanceof View) {
			ViewUtil.destroy((View) element);
		} else {
			EcoreUtil.delete(element, true);
		}
	}
}
