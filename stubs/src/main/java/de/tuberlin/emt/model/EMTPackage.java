/*
 * Stand-in for EMT's rule model package (de.tuberlin.emt.model), which no registry serves: the
 * classes of a rule model (.emt) file, built in code and registered under eNS_URI. A rule model is
 * saved as XMI: a Transformation with its rules, each rule with an lhs, an rhs and any number of
 * nac, each of these graphs holding instances of the domain model's classes as its objects.
 */
package de.tuberlin.emt.model;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

import de.tuberlin.emt.model.impl.EMTFactory;

public class EMTPackage extends EPackageImpl {

	public static final String eNS_URI = "emt";

	public static final EMTPackage eINSTANCE = new EMTPackage();

	public static final int TRANSFORMATION = 0;

	public static final int RULE = 1;

	public static final int LHS = 2;

	public static final int RHS = 3;

	public static final int NAC = 4;

	private EMTPackage() {
		super(eNS_URI, new EMTFactory());
		setName("emt");
		setNsPrefix("emt");
		setNsURI(eNS_URI);
		EClass transformation = addClass("Transformation", Transformation.class);
		EClass rule = addClass("Rule", Rule.class);
		EClass lhs = addClass("LHS", LHS.class);
		EClass rhs = addClass("RHS", RHS.class);
		EClass nac = addClass("NAC", NAC.class);
		addContainment(transformation, "rules", rule, -1);
		EAttribute name = EcoreFactory.eINSTANCE.createEAttribute();
		name.setName("name");
		name.setEType(EcorePackage.eINSTANCE.getEString());
		rule.getEStructuralFeatures().add(name);
		addContainment(rule, "lhs", lhs, 1);
		addContainment(rule, "rhs", rhs, 1);
		addContainment(rule, "nac", nac, -1);
		EClass[] graphs = { lhs, rhs, nac };
		for (int i = 0; i < graphs.length; i++) {
			addContainment(graphs[i], "objects", EcorePackage.eINSTANCE.getEObject(), -1);
		}
	}

	public EClass getTransformation() {
		return (EClass) getEClassifiers().get(TRANSFORMATION);
	}

	public EClass getRule() {
		return (EClass) getEClassifiers().get(RULE);
	}

	private EClass addClass(String name, Class instanceClass) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		eClass.setInstanceClass(instanceClass);
		getEClassifiers().add(eClass);
		return eClass;
	}

	private void addContainment(EClass owner, String name, EClassifier type, int upperBound) {
		EReference reference = EcoreFactory.eINSTANCE.createEReference();
		reference.setName(name);
		reference.setEType(type);
		reference.setUpperBound(upperBound);
		reference.setContainment(true);
		owner.getEStructuralFeatures().add(reference);
	}
}
