package vedit.diagram.edit.policies;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.commands.DestroyElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.notation.View;

import vedit.diagram.providers.VeditElementTypes;

/**
 * An AltFork starts the links to the variants and the variation point of its fork; their targets
 * complete them.
 * 
 * @generated
 */
public class AltForkItemSemanticEditPolicy extends VeditBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	protected Command getDestroyElementCommand(DestroyElementRequest req) {
		return getMSLWrapper(new DestroyElementCommand(req) {

			/**
			 * @generated NOT
			 */
			protected EObject getElementToDestroy() {
				View view = (View) getHost().getModel();
				EAnnotation annotation = view.getEAnnotation("Shortcut"); //$NON-NLS-1$
				if (annotation == null) {
					return super.getElementToDestroy();
				}
				//delete only Diagram Element, but not the modeled element
				return view;
			}
		});
	}

	/**
	 * @generated
	 */
	protected Command getCreateRelationshipCommand(CreateRelationshipRequest req) {
		if (VeditElementTypes.AltDependency_3003 == req.getElementType()) {
			return req.getTarget() == null ? getCreateStartOutgoingAltDependency3003Command(req) : null;
		}
		if (VeditElementTypes.Alt_VP_Fork_Dep_3006 == req.getElementType()) {
			return req.getTarget() == null ? getCreateStartOutgoingAlt_VP_Fork_Dep3006Command(req) : null;
		}
		return super.getCreateRelationshipCommand(req);
	}

	/**
	 * @generated
	 */
	protected Command getCreateStartOutgoingAltDependency3003Command(CreateRelationshipRequest req) {
		// starting the link only needs an executable placeholder; creation happens on completion
		return new Command() {
		};
	}

	/**
	 * @generated
	 */
	protected Command getCreateStartOutgoingAlt_VP_Fork_Dep3006Command(CreateRelationshipRequest req) {
		// starting the link only needs an executable placeholder; creation happens on completion
		return new Command() {
		};
	}
}
