/*
 * Stand-in for EMT's rule model factory, which no registry serves: makes the objects of a rule
 * model file, as loading one does.
 */
package de.tuberlin.emt.model.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

import de.tuberlin.emt.model.EMTPackage;

public class EMTFactory extends EFactoryImpl {

	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case EMTPackage.TRANSFORMATION:
				return new TransformationImpl(eClass);
			case EMTPackage.RULE:
				return new RuleImpl(eClass);
			case EMTPackage.LHS:
				return new GraphImpl.LHSImpl(eClass);
			case EMTPackage.RHS:
				return new GraphImpl.RHSImpl(eClass);
			case EMTPackage.NAC:
				return new GraphImpl.NACImpl(eClass);
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
}
