package vedit.impl;

import org.eclipse.emf.ecore.EClass;

import vedit.MandatoryDep;
import vedit.VeditPackage;

/**
 * An implementation of the model object '<em><b>Mandatory Dep</b></em>'.
 */
public class MandatoryDepImpl extends VariabilityDepImpl implements MandatoryDep {
	/**
	 * Adds no features of its own; both ends come from VariabilityDepImpl.
	 */
	protected MandatoryDepImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return VeditPackage.Literals.MANDATORY_DEP;
	}

} //MandatoryDepImpl
