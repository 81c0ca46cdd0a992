/*
 * Holds one optional node mapping as a containment child, reachable both through typed accessors
 * and through EMF's reflective feature-ID methods. setOwnedChild keeps the containment consistent
 * by detaching the old child and attaching the new one through their inverse operations. It then
 * records the change with basicSetOwnedChild, collecting every notification in one chain that is
 * dispatched once at the end. The reflective eGet, eSet, eUnset and eIsSet route the owned-child
 * feature ID to these accessors and pass other IDs to the superclass.
 */
package org.eclipse.gmf.mappings.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.gmf.mappings.GMFMapPackage;
import org.eclipse.gmf.mappings.NodeMapping;
import org.eclipse.gmf.mappings.TopNodeReference;

/**
 * An implementation of the model object '<em><b>Top Node Reference</b></em>'.
 */
public class TopNodeReferenceImpl extends EObjectImpl implements TopNodeReference {
	/**
	 * The cached value of the '{@link #getOwnedChild() <em>Owned Child</em>}' containment reference.
	 */
	protected NodeMapping ownedChild = null;

	protected TopNodeReferenceImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return GMFMapPackage.eINSTANCE.getTopNodeReference();
	}

	public NodeMapping getOwnedChild() {
		return ownedChild;
	}

	/**
	 * Changes only the field and leaves the child's container alone. The SET notification is added
	 * to msgs, or becomes the chain when msgs is null, and the caller must dispatch the returned
	 * chain.
	 */
	public NotificationChain basicSetOwnedChild(NodeMapping newOwnedChild, NotificationChain msgs) {
		NodeMapping oldOwnedChild = ownedChild;
		ownedChild = newOwnedChild;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, GMFMapPackage.TOP_NODE_REFERENCE__OWNED_CHILD, oldOwnedChild, newOwnedChild);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setOwnedChild(NodeMapping newOwnedChild) {
		// Setting the same child again changes nothing, but still sends a SET notification whose
		// old and new values are equal, when notification is required.
		if (newOwnedChild != ownedChild) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID marks a containment without an opposite
			// reference, so the old child drops this object as its container.
			if (ownedChild != null)
				msgs = ((InternalEObject)ownedChild).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - GMFMapPackage.TOP_NODE_REFERENCE__OWNED_CHILD, null, msgs);
			if (newOwnedChild != null)
				msgs = ((InternalEObject)newOwnedChild).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - GMFMapPackage.TOP_NODE_REFERENCE__OWNED_CHILD, null, msgs);
			msgs = basicSetOwnedChild(newOwnedChild, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GMFMapPackage.TOP_NODE_REFERENCE__OWNED_CHILD, newOwnedChild, newOwnedChild));
	}

	/**
	 * Reached when the child is moved elsewhere; only the field is cleared here, since the child
	 * handles its own side.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case GMFMapPackage.TOP_NODE_REFERENCE__OWNED_CHILD:
				return basicSetOwnedChild(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case GMFMapPackage.TOP_NODE_REFERENCE__OWNED_CHILD:
				return getOwnedChild();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case GMFMapPackage.TOP_NODE_REFERENCE__OWNED_CHILD:
				setOwnedChild((NodeMapping)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case GMFMapPackage.TOP_NODE_REFERENCE__OWNED_CHILD:
				setOwnedChild((NodeMapping)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Unset means no child, so after eUnset or setOwnedChild(null) this is false.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case GMFMapPackage.TOP_NODE_REFERENCE__OWNED_CHILD:
				return ownedChild != null;
		}
		return super.eIsSet(featureID);
	}

} // TopNodeReferenceImpl
