/*
 * Stand-in for the GMF runtime's command that creates an instance of the request's element type
 * and adds it to the containment feature of the element to edit (by default the request's
 * container).
 */
package org.eclipse.gmf.runtime.emf.type.core.commands;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;

public class CreateElementCommand implements ICommand {

	private final CreateElementRequest request;

	public CreateElementCommand(CreateElementRequest request) {
		this.request = request;
	}

	public CreateElementRequest getRequest() {
		return request;
	}

	protected EObject getElementToEdit() {
		return request.getContainer();
	}

	protected EClass getEClassToEdit() {
		return request.getContainmentFeature().getEContainingClass();
	}

	public boolean canExecute() {
		EObject container = getElementToEdit();
		EReference feature = request.getContainmentFeature();
		return container != null && feature != null && getEClassToEdit().isInstance(container)
				&& feature.getEReferenceType().isSuperTypeOf(request.getElementType().getEClass());
	}

	public void execute() {
		request.setNewElement(doDefaultElementCreation());
	}

	protected EObject doDefaultElementCreation() {
		EObject element = EcoreUtil.create(request.getElementType().getEClass());
		EReference feature = request.getContainmentFeature();
		if (feature.isMany()) {
			((List) getElementToEdit().eGet(feature)).add(element);
		} else {
			getElementToEdit().eSet(feature, element);
		}
		return element;
	}
}
