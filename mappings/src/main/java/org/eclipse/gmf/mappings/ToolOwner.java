package org.eclipse.gmf.mappings;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.tooldef.AbstractTool;

/**
 * A representation of the model object '<em><b>Tool Owner</b></em>'.
 */
public interface ToolOwner extends EObject {

	/**
	 * Is not contained: the tool lives elsewhere and a proxy is resolved on access.
	 */
	AbstractTool getTool();

	void setTool(AbstractTool value);

} // ToolOwner
