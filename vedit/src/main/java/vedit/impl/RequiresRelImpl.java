package vedit.impl;

import org.eclipse.emf.ecore.EClass;

import vedit.RequiresRel;
import vedit.VeditPackage;

/**
 * An implementation of the model object '<em><b>Requires Rel</b></em>'.
 */
public class RequiresRelImpl extends RelationImpl implements RequiresRel {
	/**
	 * Adds no features of its own; it reuses the ends from RelationImpl.
	 */
	protected RequiresRelImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return VeditPackage.Literals.REQUIRES_REL;
	}

} //RequiresRelImpl
