/*
 * Stand-in for EMT's rule graphs (left-hand side, right-hand side, negative application
 * condition), which no registry serves: each holds domain model objects in its "objects" feature.
 */
package de.tuberlin.emt.model.impl;

import java.util.Iterator;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import de.tuberlin.emt.model.LHS;
import de.tuberlin.emt.model.NAC;
import de.tuberlin.emt.model.RHS;

public abstract class GraphImpl extends DynamicEObjectImpl {

	GraphImpl(EClass eClass) {
		super(eClass);
	}

	public EList getAllObjects() {
		EList allObjects = new BasicEList();
		for (Iterator i = eAllContents(); i.hasNext();) {
			allObjects.add(i.next());
		}
		return allObjects;
	}

	public static class LHSImpl extends GraphImpl implements LHS {
		LHSImpl(EClass eClass) {
			super(eClass);
		}
	}

	public static class RHSImpl extends GraphImpl implements RHS {
		RHSImpl(EClass eClass) {
			super(eClass);
		}
	}

	public static class NACImpl extends GraphImpl implements NAC {
		NACImpl(EClass eClass) {
			super(eClass);
		}
	}
}
