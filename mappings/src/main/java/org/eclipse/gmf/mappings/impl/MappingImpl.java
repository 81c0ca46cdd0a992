/*
 * Holds the root of a mapping model: three contained lists (top node references, links and
 * transformation rule mappings) and one contained canvas mapping as the diagram. Each list is an
 * EObjectContainmentEList tied to its feature id, so adding an object makes this mapping its
 * container. The diagram has no such list, so setDiagram updates the old and new child itself.
 * eInverseRemove is how a child leaves any of the four features.
 */
package org.eclipse.gmf.mappings.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.gmf.mappings.CanvasMapping;
import org.eclipse.gmf.mappings.GMFMapPackage;
import org.eclipse.gmf.mappings.LinkMapping;
import org.eclipse.gmf.mappings.Mapping;
import org.eclipse.gmf.mappings.TopNodeReference;
import org.eclipse.gmf.mappings.TransRuleMapping;

/**
 * An implementation of the model object '<em><b>Mapping</b></em>'.
 */
public class MappingImpl extends EObjectImpl implements Mapping {
	/**
	 * Each list is created lazily on first access.
	 */
	protected EList nodes = null;

	protected EList links = null;

	/**
	 * The cached value of the '{@link #getDiagram() <em>Diagram</em>}' containment reference.
	 */
	protected CanvasMapping diagram = null;

	protected EList transformationRules = null;

	protected MappingImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return GMFMapPackage.eINSTANCE.getMapping();
	}

	public EList getNodes() {
		if (nodes == null) {
			nodes = new EObjectContainmentEList(TopNodeReference.class, this, GMFMapPackage.MAPPING__NODES);
		}
		return nodes;
	}

	public EList getLinks() {
		if (links == null) {
			links = new EObjectContainmentEList(LinkMapping.class, this, GMFMapPackage.MAPPING__LINKS);
		}
		return links;
	}

	public CanvasMapping getDiagram() {
		return diagram;
	}

	/**
	 * Only assigns the field and appends a SET notification to msgs, creating the chain when msgs
	 * is null. It neither dispatches nor updates container links; setDiagram and eInverseRemove do
	 * that.
	 */
	public NotificationChain basicSetDiagram(CanvasMapping newDiagram, NotificationChain msgs) {
		CanvasMapping oldDiagram = diagram;
		diagram = newDiagram;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, GMFMapPackage.MAPPING__DIAGRAM, oldDiagram, newDiagram);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The old diagram leaves this mapping and the new one leaves its previous container.
	 */
	public void setDiagram(CanvasMapping newDiagram) {
		// Setting the diagram it already has changes nothing; the else branch only sends a SET
		// whose old and new values are the same.
		if (newDiagram != diagram) {
			NotificationChain msgs = null;
			// The old diagram is told it no longer has this container; EOPPOSITE_FEATURE_BASE
			// minus the id marks a containment with no opposite reference.
			if (diagram != null)
				msgs = ((InternalEObject)diagram).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - GMFMapPackage.MAPPING__DIAGRAM, null, msgs);
			// eInverseAdd makes this mapping the new diagram's container, which also takes it out
			// of whatever held it before.
			if (newDiagram != null)
				msgs = ((InternalEObject)newDiagram).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - GMFMapPackage.MAPPING__DIAGRAM, null, msgs);
			msgs = basicSetDiagram(newDiagram, msgs);
			// All notifications from the three steps go out together, and only after the field and
			// both children are updated.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GMFMapPackage.MAPPING__DIAGRAM, newDiagram, newDiagram));
	}

	public EList getTransformationRules() {
		if (transformationRules == null) {
			transformationRules = new EObjectContainmentEList(TransRuleMapping.class, this, GMFMapPackage.MAPPING__TRANSFORMATION_RULES);
		}
		return transformationRules;
	}

	/**
	 * Called when a child leaves this mapping, for example on moving elsewhere. The basic removals
	 * here do not call back into the child, which avoids a loop.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case GMFMapPackage.MAPPING__NODES:
				return ((InternalEList)getNodes()).basicRemove(otherEnd, msgs);
			case GMFMapPackage.MAPPING__LINKS:
				return ((InternalEList)getLinks()).basicRemove(otherEnd, msgs);
			case GMFMapPackage.MAPPING__DIAGRAM:
				return basicSetDiagram(null, msgs);
			case GMFMapPackage.MAPPING__TRANSFORMATION_RULES:
				return ((InternalEList)getTransformationRules()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve is ignored: contained objects are read straight from the fields, without proxy
	 * resolution.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case GMFMapPackage.MAPPING__NODES:
				return getNodes();
			case GMFMapPackage.MAPPING__LINKS:
				return getLinks();
			case GMFMapPackage.MAPPING__DIAGRAM:
				return getDiagram();
			case GMFMapPackage.MAPPING__TRANSFORMATION_RULES:
				return getTransformationRules();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case GMFMapPackage.MAPPING__NODES:
				// Assigning a list replaces its whole contents: it is cleared first and then
				// filled from newValue, which must be a Collection.
				getNodes().clear();
				getNodes().addAll((Collection)newValue);
				return;
			case GMFMapPackage.MAPPING__LINKS:
				getLinks().clear();
				getLinks().addAll((Collection)newValue);
				return;
			case GMFMapPackage.MAPPING__DIAGRAM:
				setDiagram((CanvasMapping)newValue);
				return;
			case GMFMapPackage.MAPPING__TRANSFORMATION_RULES:
				getTransformationRules().clear();
				getTransformationRules().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case GMFMapPackage.MAPPING__NODES:
				getNodes().clear();
				return;
			case GMFMapPackage.MAPPING__LINKS:
				getLinks().clear();
				return;
			case GMFMapPackage.MAPPING__DIAGRAM:
				setDiagram((CanvasMapping)null);
				return;
			case GMFMapPackage.MAPPING__TRANSFORMATION_RULES:
				getTransformationRules().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case GMFMapPackage.MAPPING__NODES:
				// Reads the fields rather than the getters, so checking does not create an empty
				// list; an empty list counts as not set.
				return nodes != null && !nodes.isEmpty();
			case GMFMapPackage.MAPPING__LINKS:
				return links != null && !links.isEmpty();
			case GMFMapPackage.MAPPING__DIAGRAM:
				return diagram != null;
			case GMFMapPackage.MAPPING__TRANSFORMATION_RULES:
				return transformationRules != null && !transformationRules.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // MappingImpl
