/*
 * Dependency from a VariationPoint start to a Variant end; OptionalDep and MandatoryDep extend it
 * without adding members.
 */
package vedit;

import org.eclipse.emf.ecore.EObject;

public interface VariabilityDep extends EObject {
	
		public VariationPoint getD_start();
			
		public void setD_start(VariationPoint value);
		
		public Variant getD_end();
			
		public void setD_end(Variant value);

	
} // end VariabilityDep
