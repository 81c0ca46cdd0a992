package org.eclipse.gmf.mappings;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Top Node Reference</b></em>'.
 */
public interface TopNodeReference extends EObject {

	/**
	 * Is contained (0..1), so the node mapping belongs to this reference and is null when unset.
	 */
	NodeMapping getOwnedChild();

	void setOwnedChild(NodeMapping value);

} // TopNodeReference
