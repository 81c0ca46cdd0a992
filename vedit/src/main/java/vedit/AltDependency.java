/*
 * Model element that links an AltFork start to a Variant end.
 */
package vedit;

import org.eclipse.emf.ecore.EObject;

public interface AltDependency extends EObject{
	
		
		AltFork getAlt_start();
		
		void setAlt_start(AltFork value);
		
		Variant getAlt_end();
		void setAlt_end(Variant value);
		

	
}
