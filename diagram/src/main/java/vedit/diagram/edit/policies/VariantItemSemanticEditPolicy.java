package vedit.diagram.edit.policies;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gmf.runtime.emf.type.core.commands.CreateRelationshipCommand;
import org.eclipse.gmf.runtime.emf.type.core.commands.DestroyElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.notation.View;

import vedit.AltDependency;
import vedit.AltFork;
import vedit.ExcludeslRel;
import vedit.MandatoryDep;
import vedit.OptionalDep;
import vedit.RequiresRel;
import vedit.Variant;
import vedit.VariationElement;
import vedit.VariationPoint;
import vedit.VeditPackage;
import vedit.Vmodel;
import vedit.diagram.providers.VeditElementTypes;

/**
 * @generated
 */
public class VariantItemSemanticEditPolicy extends VeditBaseItemSemanticEditPolicy {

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

				} else {
					//delete only Diagram Element, but not the modeled element
					return view;
				}
			}
		});
	}

	/**
	 * @generated
	 */
	protected Command getCreateRelationshipCommand(CreateRelationshipRequest req) {
		if (VeditElementTypes.OptionalDep_3001 == req.getElementType()) {
			return req.getTarget() == null ? null : getCreateCompleteIncomingOptionalDep3001Command(req);
		}
		if (VeditElementTypes.MandatoryDep_3002 == req.getElementType()) {
			return req.getTarget() == null ? null : getCreateCompleteIncomingMandatoryDep3002Command(req);
		}
		if (VeditElementTypes.AltDependency_3003 == req.getElementType()) {
			return req.getTarget() == null ? null : getCreateCompleteIncomingAltDependency3003Command(req);
		}
		if (VeditElementTypes.ExcludeslRel_3004 == req.getElementType()) {
			return req.getTarget() == null ? getCreateStartOutgoingExcludeslRel3004Command(req)
					: getCreateCompleteIncomingExcludeslRel3004Command(req);
		}
		if (VeditElementTypes.RequiresRel_3005 == req.getElementType()) {
			return req.getTarget() == null ? getCreateStartOutgoingRequiresRel3005Command(req)
					: getCreateCompleteIncomingRequiresRel3005Command(req);
		}
		return super.getCreateRelationshipCommand(req);
	}

	/**
	 * @generated
	 */
	protected Command getCreateCompleteIncomingOptionalDep3001Command(CreateRelationshipRequest req) {
		if (!(req.getSource() instanceof VariationPoint)) {
			return UnexecutableCommand.INSTANCE;
		}
		final Vmodel element = (Vmodel) getRelationshipContainer(req.getSource(), VeditPackage.eINSTANCE.getVmodel(),
				req.getElementType());
		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}
		if (req.getContainmentFeature() == null) {
			req.setContainmentFeature(VeditPackage.eINSTANCE.getVmodel_Deps());
		}
		return getMSLWrapper(new CreateIncomingOptionalDep3001Command(req) {

			protected EObject getElementToEdit() {
				return element;
			}
		});
	}

	/**
	 * @generated
	 */
	private static class CreateIncomingOptionalDep3001Command extends CreateRelationshipCommand {

		/**
		 * @generated
		 */
		public CreateIncomingOptionalDep3001Command(CreateRelationshipRequest req) {
			super(req);
		}

		/**
		 * @generated
		 */
		protected EClass getEClassToEdit() {
			return VeditPackage.eINSTANCE.getVmodel();
		}

		/**
		 * @generated NOT
		 */
		protected void setElementToEdit(EObject element) {
			throw new UnsupportedOperationException();
		}

		/**
		 * @generated NOT
		 */
		protected EObject doDefaultElementCreation() {

			OptionalDep newElement;

			newElement = (OptionalDep) super.doDefaultElementCreation();
			if (newElement != null) {
				newElement.setD_end((Variant) getTarget());
				newElement.setD_start((VariationPoint) getSource());
			}

			return newElement;

		}
	}

	/**
	 * @generated
	 */
	protected Command getCreateCompleteIncomingMandatoryDep3002Command(CreateRelationshipRequest req) {
		if (!(req.getSource() instanceof VariationPoint)) {
			return UnexecutableCommand.INSTANCE;
		}
		final Vmodel element = (Vmodel) getRelationshipContainer(req.getSource(), VeditPackage.eINSTANCE.getVmodel(),
				req.getElementType());
		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}
		if (req.getContainmentFeature() == null) {
			req.setContainmentFeature(VeditPackage.eINSTANCE.getVmodel_Deps());
		}
		return getMSLWrapper(new CreateIncomingMandatoryDep3002Command(req) {

			protected EObject getElementToEdit() {
				return element;
			}
		});
	}

	/**
	 * @generated
	 */
	private static class CreateIncomingMandatoryDep3002Command extends CreateRelationshipCommand {

		/**
		 * @generated
		 */
		public CreateIncomingMandatoryDep3002Command(CreateRelationshipRequest req) {
			super(req);
		}

		/**
		 * @generated
		 */
		protected EClass getEClassToEdit() {
			return VeditPackage.eINSTANCE.getVmodel();
		}

		/**
		 * @generated NOT
		 */
		protected void setElementToEdit(EObject element) {
			throw new UnsupportedOperationException();
		}

		/**
		 * @generated NOT
		 */
		protected EObject doDefaultElementCreation() {

			MandatoryDep newElement;

			newElement = (MandatoryDep) super.doDefaultElementCreation();
			if (newElement != null) {
				newElement.setD_end((Variant) getTarget());
				newElement.setD_start((VariationPoint) getSource());
			}

			return newElement;

		}
	}

	/**
	 * @generated
	 */
	protected Command getCreateCompleteIncomingAltDependency3003Command(CreateRelationshipRequest req) {
		if (!(req.getSource() instanceof AltFork)) {
			return UnexecutableCommand.INSTANCE;
		}
		final Vmodel element = (Vmodel) getRelationshipContainer(req.getSource(), VeditPackage.eINSTANCE.getVmodel(),
				req.getElementType());
		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}
		if (req.getContainmentFeature() == null) {
			req.setContainmentFeature(VeditPackage.eINSTANCE.getVmodel_Altdeps());
		}
		return getMSLWrapper(new CreateIncomingAltDependency3003Command(req) {

			protected EObject getElementToEdit() {
				return element;
			}
		});
	}

	/**
	 * @generated
	 */
	private static class CreateIncomingAltDependency3003Command extends CreateRelationshipCommand {

		/**
		 * @generated
		 */
		public CreateIncomingAltDependency3003Command(CreateRelationshipRequest req) {
			super(req);
		}

		/**
		 * @generated
		 */
		protected EClass getEClassToEdit() {
			return VeditPackage.eINSTANCE.getVmodel();
		}

		/**
		 * @generated NOT
		 */
		protected void setElementToEdit(EObject element) {
			throw new UnsupportedOperationException();
		}

		/**
		 * @generated NOT
		 */
		protected EObject doDefaultElementCreation() {

			AltDependency newElement;

			newElement = (AltDependency) super.doDefaultElementCreation();
			if (newElement != null) {
				newElement.setAlt_end((Variant) getTarget());
				newElement.setAlt_start((AltFork) getSource());
			}

			return newElement;

		}
	}

	/**
	 * @generated
	 */
	protected Command getCreateStartOutgoingExcludeslRel3004Command(CreateRelationshipRequest req) {
		// starting the link only needs an executable placeholder; creation happens on completion
		return new Command() {
		};
	}

	/**
	 * @generated
	 */
	protected Command getCreateCompleteIncomingExcludeslRel3004Command(CreateRelationshipRequest req) {
		if (!(req.getSource() instanceof VariationElement)) {
			return UnexecutableCommand.INSTANCE;
		}
		final Vmodel element = (Vmodel) getRelationshipContainer(req.getSource(), VeditPackage.eINSTANCE.getVmodel(),
				req.getElementType());
		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}
		if (req.getContainmentFeature() == null) {
			req.setContainmentFeature(VeditPackage.eINSTANCE.getVmodel_Rels());
		}
		return getMSLWrapper(new CreateIncomingExcludeslRel3004Command(req) {

			protected EObject getElementToEdit() {
				return element;
			}
		});
	}

	/**
	 * @generated
	 */
	private static class CreateIncomingExcludeslRel3004Command extends CreateRelationshipCommand {

		/**
		 * @generated
		 */
		public CreateIncomingExcludeslRel3004Command(CreateRelationshipRequest req) {
			super(req);
		}

		/**
		 * @generated
		 */
		protected EClass getEClassToEdit() {
			return VeditPackage.eINSTANCE.getVmodel();
		}

		/**
		 * @generated NOT
		 */
		protected void setElementToEdit(EObject element) {
			throw new UnsupportedOperationException();
		}

		/**
		 * @generated NOT
		 */
		protected EObject doDefaultElementCreation() {

			ExcludeslRel newElement;

			newElement = (ExcludeslRel) super.doDefaultElementCreation();
			if (newElement != null) {
				newElement.setR_end((VariationElement) getTarget());
				newElement.setR_start((VariationElement) getSource());
			}

			return newElement;

		}
	}

	/**
	 * @generated
	 */
	protected Command getCreateStartOutgoingRequiresRel3005Command(CreateRelationshipRequest req) {
		// starting the link only needs an executable placeholder; creation happens on completion
		return new Command() {
		};
	}

	/**
	 * @generated
	 */
	protected Command getCreateCompleteIncomingRequiresRel3005Command(CreateRelationshipRequest req) {
		if (!(req.getSource() instanceof VariationElement)) {
			return UnexecutableCommand.INSTANCE;
		}
		final Vmodel element = (Vmodel) getRelationshipContainer(req.getSource(), VeditPackage.eINSTANCE.getVmodel(),
				req.getElementType());
		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}
		if (req.getContainmentFeature() == null) {
			req.setContainmentFeature(VeditPackage.eINSTANCE.getVmodel_Rels());
		}
		return getMSLWrapper(new CreateIncomingRequiresRel3005Command(req) {

			protected EObject getElementToEdit() {
				return element;
			}
		});
	}

	/**
	 * @generated
	 */
	private static class CreateIncomingRequiresRel3005Command extends CreateRelationshipCommand {

		/**
		 * @generated
		 */
		public CreateIncomingRequiresRel3005Command(CreateRelationshipRequest req) {
			super(req);
		}

		/**
		 * @generated
		 */
		protected EClass getEClassToEdit() {
			return VeditPackage.eINSTANCE.getVmodel();
		}

		/**
		 * @generated NOT
		 */
		protected void setElementToEdit(EObject element) {
			throw new UnsupportedOperationException();
		}

		/**
		 * @generated NOT
		 */
		protected EObject doDefaultElementCreation() {

			RequiresRel newElement;

			newElement = (RequiresRel) super.doDefaultElementCreation();
			if (newElement != null) {
				newElement.setR_end((VariationElement) getTarget());
				newElement.setR_start((VariationElement) getSource());
			}

			return newElement;

		}
	}

}
