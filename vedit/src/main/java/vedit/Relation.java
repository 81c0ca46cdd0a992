/*
 * Link between two VariationElement objects, a start and an end; ExcludeslRel and RequiresRel
 * reuse it and add no members.
 */
package vedit;

import org.eclipse.emf.ecore.EObject;

public interface Relation extends EObject {
	
		
		VariationElement getR_end();
		
		void setR_end(VariationElement value);
		
		
		VariationElement getR_start();
		
		void setR_start(VariationElement value);


} // end Relation
