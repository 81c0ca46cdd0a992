package vedit.impl;

import org.eclipse.emf.ecore.EClass;

import vedit.OptionalDep;
import vedit.VeditPackage;

/**
 * An implementation of the model object '<em><b>Optional Dep</b></em>'.
 */
public class OptionalDepImpl extends VariabilityDepImpl implements OptionalDep {
	/**
	 * Adds no features of its own; both ends come from VariabilityDepImpl.
	 */
	protected OptionalDepImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return VeditPackage.Literals.OPTIONAL_DEP;
	}

} //OptionalDepImpl
