/*
 * Implements the domain meta element reference shared by node, link and canvas mappings, the one
 * feature every MappingEntry subclass inherits under id 0. The typed getter resolves a proxy on
 * the first read and keeps the result, while basicGetDomainMetaElement returns the field as it is.
 * The reflective methods route id 0 to these and pass every other id up to EObjectImpl.
 */
package org.eclipse.gmf.mappings.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.gmf.mappings.GMFMapPackage;
import org.eclipse.gmf.mappings.MappingEntry;

/**
 * An implementation of the model object '<em><b>Mapping Entry</b></em>'.
 */
public abstract class MappingEntryImpl extends EObjectImpl implements MappingEntry {
	/**
	 * The cached value of the '{@link #getDomainMetaElement() <em>Domain Meta Element</em>}'
	 * reference, a class of the domain model's .ecore file.
	 */
	protected EClass domainMetaElement = null;

	protected MappingEntryImpl() {
		super();
	}

	/**
	 * Subclasses override this with their own EClass; since this class is abstract, it is reached
	 * only through a subclass.
	 */
	protected EClass eStaticClass() {
		return GMFMapPackage.eINSTANCE.getMappingEntry();
	}

	public EClass getDomainMetaElement() {
		if (domainMetaElement != null && domainMetaElement.eIsProxy()) {
			InternalEObject oldDomainMetaElement = (InternalEObject)domainMetaElement;
			domainMetaElement = (EClass)eResolveProxy(oldDomainMetaElement);
			// RESOLVE goes out only when resolution produced a new object; a proxy that could not
			// be resolved comes back unchanged and fires nothing.
			if (domainMetaElement != oldDomainMetaElement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, GMFMapPackage.MAPPING_ENTRY__DOMAIN_META_ELEMENT, oldDomainMetaElement, domainMetaElement));
			}
		}
		return domainMetaElement;
	}

	public EClass basicGetDomainMetaElement() {
		return domainMetaElement;
	}

	public void setDomainMetaElement(EClass newDomainMetaElement) {
		EClass oldDomainMetaElement = domainMetaElement;
		domainMetaElement = newDomainMetaElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GMFMapPackage.MAPPING_ENTRY__DOMAIN_META_ELEMENT, oldDomainMetaElement, domainMetaElement));
	}

	/**
	 * resolve is false for callers that want the reference as stored, proxy included, without
	 * loading anything.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case GMFMapPackage.MAPPING_ENTRY__DOMAIN_META_ELEMENT:
				if (resolve) return getDomainMetaElement();
				return basicGetDomainMetaElement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case GMFMapPackage.MAPPING_ENTRY__DOMAIN_META_ELEMENT:
				setDomainMetaElement((EClass)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case GMFMapPackage.MAPPING_ENTRY__DOMAIN_META_ELEMENT:
				setDomainMetaElement((EClass)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case GMFMapPackage.MAPPING_ENTRY__DOMAIN_META_ELEMENT:
				// Since eUnset stores null, an unset reference and one set to null cannot be told
				// apart.
				return domainMetaElement != null;
		}
		return super.eIsSet(featureID);
	}

} // MappingEntryImpl
