/*
 * Model holding seven raw EList features whose IDs, 0 to 6, are the VMODEL__ constants in
 * VeditPackage.
 */
package vedit;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Vmodel extends EObject {
	

	EList getRels();

	
	EList getElems();

	EList getVps();

	
	EList getDeps();

	
	EList getAltforks();
	EList getAlthelpers();
	EList getAltdeps();

} // end Vmodel
