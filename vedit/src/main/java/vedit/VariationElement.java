/*
 * Common supertype of Variant and VariationPoint, carrying two string attributes: artifact
 * references and a short description.
 */
package vedit;

import org.eclipse.emf.ecore.EObject;

public interface VariationElement extends EObject {
	
	public String getArtifactReferences();
	
	public void setArtifactReferences(String value);
	
	public String getShortDescription();
	
	public void setShortDescription(String value);

	
} // end VariationElement
