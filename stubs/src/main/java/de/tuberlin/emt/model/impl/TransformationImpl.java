/*
 * Stand-in for EMT's transformation implementation, which no registry serves; its features are
 * held reflectively, as EMTPackage declares them.
 */
package de.tuberlin.emt.model.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import de.tuberlin.emt.model.Transformation;

public class TransformationImpl extends DynamicEObjectImpl implements Transformation {

	TransformationImpl(EClass eClass) {
		super(eClass);
	}

	public EList getRules() {
		return (EList) eGet(eClass().getEStructuralFeature("rules"));
	}
}
