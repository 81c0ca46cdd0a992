/*
 * Stand-in for the GMF runtime's notation model package (no registry serves the GMF runtime): the
 * View, Node, Edge and Diagram classes, built in code as EMF classes whose features EMF keeps
 * reflectively, so that containment, opposite ends and notifications work as in any EMF model.
 */
package org.eclipse.gmf.runtime.notation;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * Unlike GMF's generated notation package, which is an EMF-registered interface with many more
 * classes and features, this one builds only four classes in code. It keeps a node's bounds as a
 * draw2d Rectangle in a Java-object attribute, not as a Bounds layout constraint object.
 */
public final class NotationPackage {

	public static final EPackage PACKAGE = EcoreFactory.eINSTANCE.createEPackage();

	public static final EClass VIEW = eClass("View", EcorePackage.Literals.EMODEL_ELEMENT);

	public static final EClass NODE = eClass("Node", VIEW);

	public static final EClass EDGE = eClass("Edge", VIEW);

	public static final EClass DIAGRAM = eClass("Diagram", VIEW);

	public static final EAttribute VIEW__TYPE = attribute(VIEW, "type", EcorePackage.Literals.ESTRING);

	public static final EAttribute VIEW__MUTABLE = attribute(VIEW, "mutable", EcorePackage.Literals.EBOOLEAN);

	public static final EReference VIEW__ELEMENT = reference(VIEW, "element", EcorePackage.Literals.EOBJECT, false, false);

	public static final EReference VIEW__CHILDREN = reference(VIEW, "children", VIEW, true, true);

	public static final EReference VIEW__SOURCE_EDGES = reference(VIEW, "sourceEdges", EDGE, false, true);

	public static final EReference VIEW__TARGET_EDGES = reference(VIEW, "targetEdges", EDGE, false, true);

	public static final EAttribute NODE__BOUNDS = attribute(NODE, "bounds", EcorePackage.Literals.EJAVA_OBJECT);

	public static final EReference EDGE__SOURCE = reference(EDGE, "source", VIEW, false, false);

	public static final EReference EDGE__TARGET = reference(EDGE, "target", VIEW, false, false);

	public static final EReference DIAGRAM__EDGES = reference(DIAGRAM, "edges", EDGE, true, true);

	static {
		PACKAGE.setName("notation");
		PACKAGE.setNsURI("notation");
		VIEW__ELEMENT.setUnsettable(true);
		EDGE__SOURCE.setEOpposite(VIEW__SOURCE_EDGES);
		VIEW__SOURCE_EDGES.setEOpposite(EDGE__SOURCE);
		EDGE__TARGET.setEOpposite(VIEW__TARGET_EDGES);
		VIEW__TARGET_EDGES.setEOpposite(EDGE__TARGET);
	}

	private NotationPackage() {
	}

	private static EClass eClass(String name, EClass superType) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		eClass.getESuperTypes().add(superType);
		PACKAGE.getEClassifiers().add(eClass);
		return eClass;
	}

	private static EAttribute attribute(EClass owner, String name, EClassifier type) {
		EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
		attribute.setName(name);
		attribute.setEType(type);
		owner.getEStructuralFeatures().add(attribute);
		return attribute;
	}

	private static EReference reference(EClass owner, String name, EClass type, boolean containment, boolean many) {
		EReference reference = EcoreFactory.eINSTANCE.createEReference();
		reference.setName(name);
		reference.setEType(type);
		reference.setContainment(containment);
		reference.setUpperBound(many ? -1 : 1);
		owner.getEStructuralFeatures().add(reference);
		return reference;
	}
}
