package vedit.diagram.providers;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.providers.IViewProvider;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

import vedit.diagram.edit.parts.AltForkMinRangeMaxRangeEditPart;
import vedit.diagram.edit.parts.VariantVnameEditPart;
import vedit.diagram.edit.parts.VariationPointVPnameEditPart;
import vedit.diagram.edit.parts.VmodelEditPart;
import vedit.diagram.part.VeditVisualIDRegistry;

/**
 * Creates the views of the vedit diagram with the visual IDs that VeditVisualIDRegistry gives: a
 * node with its label for each variation point, variant and alt fork, and an edge for each link.
 * 
 * @generated
 */
public class VeditViewProvider implements IViewProvider {

	/**
	 * @generated
	 */
	private static final int[] LABEL_VISUAL_IDS = { VariationPointVPnameEditPart.VISUAL_ID, VariantVnameEditPart.VISUAL_ID,
			AltForkMinRangeMaxRangeEditPart.VISUAL_ID };

	/**
	 * @generated
	 */
	public Node createNode(IAdaptable semanticAdapter, View containerView, String semanticHint) {
		EObject element = (EObject) semanticAdapter.getAdapter(EObject.class);
		if (element == null) {
			return null;
		}
		int visualID = VeditVisualIDRegistry.getNodeVisualID(containerView, element, element.eClass(), semanticHint);
		if (visualID < 1001 || visualID > 1003) {
			return null;
		}
		Node node = new Node();
		node.setType(VeditVisualIDRegistry.getType(visualID));
		node.setElement(element);
		containerView.getChildren().add(node);
		for (int i = 0; i < LABEL_VISUAL_IDS.length; i++) {
			String labelType = VeditVisualIDRegistry.getType(LABEL_VISUAL_IDS[i]);
			if (VeditVisualIDRegistry.getNodeVisualID(node, element, element.eClass(), labelType) == LABEL_VISUAL_IDS[i]) {
				Node label = new Node();
				label.setType(labelType);
				node.getChildren().add(label);
			}
		}
		return node;
	}

	/**
	 * @generated
	 */
	public Edge createEdge(IAdaptable semanticAdapter, View containerView, String semanticHint) {
		EObject element = (EObject) semanticAdapter.getAdapter(EObject.class);
		if (element == null || VeditVisualIDRegistry.getVisualID(containerView.getDiagram()) != VmodelEditPart.VISUAL_ID) {
			return null;
		}
		int visualID = semanticHint != null ? VeditVisualIDRegistry.getVisualID(semanticHint) : VeditVisualIDRegistry.getLinkWithClassVisualID(element);
		if (visualID < 3001 || visualID > 3006) {
			return null;
		}
		Edge edge = new Edge();
		edge.setType(VeditVisualIDRegistry.getType(visualID));
		edge.setElement(element);
		containerView.getDiagram().getEdges().add(edge);
		return edge;
	}
}
