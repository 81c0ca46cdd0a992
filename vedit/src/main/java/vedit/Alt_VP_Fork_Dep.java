/*
 * Model element that connects an AltFork as its start to a VariationPoint as its end.
 */
package vedit;

import org.eclipse.emf.ecore.EObject;

public interface Alt_VP_Fork_Dep extends EObject{
			
	
		AltFork getFork_start();
		
		void setFork_start(AltFork value);	
		VariationPoint getFork_end();
		
		void setFork_end(VariationPoint value);
		
	
	
}
