package vedit.impl;

import org.eclipse.emf.ecore.EClass;

import vedit.ExcludeslRel;
import vedit.VeditPackage;

/**
 * An implementation of the model object '<em><b>Excludesl Rel</b></em>'.
 */
public class ExcludeslRelImpl extends RelationImpl implements ExcludeslRel {
	/**
	 * Adds no features of its own; the ends are inherited from RelationImpl.
	 */
	protected ExcludeslRelImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return VeditPackage.Literals.EXCLUDESL_REL;
	}

} //ExcludeslRelImpl
