/*
 * Model element holding three int attributes: a minimum range, a maximum range and an ID, each
 * with its own setter.
 */
package vedit;

import org.eclipse.emf.ecore.EObject;

	public interface AltFork extends EObject {
	
		
		int getMinRange();
		
		
		void setMinRange(int value);
		
		
		int getMaxRange();
		
		
		void setMaxRange(int value);
		
		
		int getID();
		void setID(int value);

	
}
