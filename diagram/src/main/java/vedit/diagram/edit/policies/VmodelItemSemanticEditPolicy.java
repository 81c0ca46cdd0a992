package vedit.diagram.edit.policies;

import org.eclipse.emf.ecore.EReference;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.commands.CreateElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;

import vedit.VeditPackage;
import vedit.diagram.providers.VeditElementTypes;

/**
 * @generated
 */
public class VmodelItemSemanticEditPolicy extends VeditBaseItemSemanticEditPolicy {

	/**
	 * Nodes go into the Vmodel's list for their kind.
	 * 
	 * @generated
	 */
	protected Command getCreateCommand(CreateElementRequest req) {
		EReference feature = null;
		if (VeditElementTypes.VariationPoint_1001 == req.getElementType()) {
			feature = VeditPackage.eINSTANCE.getVmodel_Vps();
		} else if (VeditElementTypes.Variant_1002 == req.getElementType()) {
			feature = VeditPackage.eINSTANCE.getVmodel_Elems();
		} else if (VeditElementTypes.AltFork_1003 == req.getElementType()) {
			feature = VeditPackage.eINSTANCE.getVmodel_Altforks();
		}
		if (feature == null) {
			return super.getCreateCommand(req);
		}
		if (req.getContainmentFeature() == null) {
			req.setContainmentFeature(feature);
		}
		return getMSLWrapper(new CreateElementCommand(req));
	}
}
