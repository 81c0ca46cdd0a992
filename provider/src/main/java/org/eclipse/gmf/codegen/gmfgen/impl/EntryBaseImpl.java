/*
 * Holds the five string attributes shared by palette entries and exposes them in two ways: through
 * typed getters and setters, and through the reflective eGet, eSet, eUnset and eIsSet switches
 * keyed by the ENTRY_BASE feature IDs. Each setter stores the new value and then sends a SET
 * notification with the old and new values, but only when listeners are attached. Reflective calls
 * with an ID outside 0 to 4 pass to EObjectImpl. Subclasses such as TransRuleToolEntryImpl handle
 * their own IDs first and delegate the rest here. The class is abstract, matching the abstract
 * EntryBase class in the package.
 */
package org.eclipse.gmf.codegen.gmfgen.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import org.eclipse.gmf.codegen.gmfgen.EntryBase;
import org.eclipse.gmf.codegen.gmfgen.GMFGenPackage;

/**
 * An implementation of the model object '<em><b>Entry Base</b></em>'.
 */
public abstract class EntryBaseImpl extends EObjectImpl implements EntryBase {
	/**
	 * All five attributes default to null; eUnset restores these defaults and eIsSet compares
	 * against them.
	 */
	protected static final String TITLE_EDEFAULT = null;

	protected String title = TITLE_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final String LARGE_ICON_PATH_EDEFAULT = null;

	protected String largeIconPath = LARGE_ICON_PATH_EDEFAULT;

	protected static final String SMALL_ICON_PATH_EDEFAULT = null;

	protected String smallIconPath = SMALL_ICON_PATH_EDEFAULT;

	protected static final String CREATE_METHOD_NAME_EDEFAULT = null;

	protected String createMethodName = CREATE_METHOD_NAME_EDEFAULT;

	protected EntryBaseImpl() {
		super();
	}

	/**
	 * Binds instances to the EntryBase EClass of the package singleton; reading
	 * GMFGenPackage.eINSTANCE runs the package's init when that interface is first loaded.
	 */
	@Override
	protected EClass eStaticClass() {
		return GMFGenPackage.eINSTANCE.getEntryBase();
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String newTitle) {
		// The old value is captured before assignment because the notification reports both
		// values. eNotificationRequired is true only when adapters are attached and delivery is
		// on, so otherwise no notification object is built; the other setters follow the same
		// pattern.
		String oldTitle = title;
		title = newTitle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GMFGenPackage.ENTRY_BASE__TITLE, oldTitle, title));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GMFGenPackage.ENTRY_BASE__DESCRIPTION, oldDescription, description));
	}

	public String getLargeIconPath() {
		return largeIconPath;
	}

	public void setLargeIconPath(String newLargeIconPath) {
		String oldLargeIconPath = largeIconPath;
		largeIconPath = newLargeIconPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GMFGenPackage.ENTRY_BASE__LARGE_ICON_PATH, oldLargeIconPath, largeIconPath));
	}

	public String getSmallIconPath() {
		return smallIconPath;
	}

	public void setSmallIconPath(String newSmallIconPath) {
		String oldSmallIconPath = smallIconPath;
		smallIconPath = newSmallIconPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GMFGenPackage.ENTRY_BASE__SMALL_ICON_PATH, oldSmallIconPath, smallIconPath));
	}

	public String getCreateMethodName() {
		return createMethodName;
	}

	public void setCreateMethodName(String newCreateMethodName) {
		String oldCreateMethodName = createMethodName;
		createMethodName = newCreateMethodName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GMFGenPackage.ENTRY_BASE__CREATE_METHOD_NAME, oldCreateMethodName, createMethodName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Dispatches on the feature ID alone; resolve and coreType have no effect on these plain
		// string attributes, and any other ID is handed to the superclass.
		switch (featureID) {
			case GMFGenPackage.ENTRY_BASE__TITLE:
				return getTitle();
			case GMFGenPackage.ENTRY_BASE__DESCRIPTION:
				return getDescription();
			case GMFGenPackage.ENTRY_BASE__LARGE_ICON_PATH:
				return getLargeIconPath();
			case GMFGenPackage.ENTRY_BASE__SMALL_ICON_PATH:
				return getSmallIconPath();
			case GMFGenPackage.ENTRY_BASE__CREATE_METHOD_NAME:
				return getCreateMethodName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// newValue must be a String or null; any other type fails the cast with
		// ClassCastException.
		switch (featureID) {
			case GMFGenPackage.ENTRY_BASE__TITLE:
				setTitle((String)newValue);
				return;
			case GMFGenPackage.ENTRY_BASE__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case GMFGenPackage.ENTRY_BASE__LARGE_ICON_PATH:
				setLargeIconPath((String)newValue);
				return;
			case GMFGenPackage.ENTRY_BASE__SMALL_ICON_PATH:
				setSmallIconPath((String)newValue);
				return;
			case GMFGenPackage.ENTRY_BASE__CREATE_METHOD_NAME:
				setCreateMethodName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting goes through the setters, so listeners see a SET notification back to null.
		switch (featureID) {
			case GMFGenPackage.ENTRY_BASE__TITLE:
				setTitle(TITLE_EDEFAULT);
				return;
			case GMFGenPackage.ENTRY_BASE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case GMFGenPackage.ENTRY_BASE__LARGE_ICON_PATH:
				setLargeIconPath(LARGE_ICON_PATH_EDEFAULT);
				return;
			case GMFGenPackage.ENTRY_BASE__SMALL_ICON_PATH:
				setSmallIconPath(SMALL_ICON_PATH_EDEFAULT);
				return;
			case GMFGenPackage.ENTRY_BASE__CREATE_METHOD_NAME:
				setCreateMethodName(CREATE_METHOD_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case GMFGenPackage.ENTRY_BASE__TITLE:
				// With a null default, an attribute counts as set exactly when it is non-null.
				// After setTitle with a value such as Node it reports true, and after eUnset it
				// reports false again.
				return TITLE_EDEFAULT == null ? title != null : !TITLE_EDEFAULT.equals(title);
			case GMFGenPackage.ENTRY_BASE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case GMFGenPackage.ENTRY_BASE__LARGE_ICON_PATH:
				return LARGE_ICON_PATH_EDEFAULT == null ? largeIconPath != null : !LARGE_ICON_PATH_EDEFAULT.equals(largeIconPath);
			case GMFGenPackage.ENTRY_BASE__SMALL_ICON_PATH:
				return SMALL_ICON_PATH_EDEFAULT == null ? smallIconPath != null : !SMALL_ICON_PATH_EDEFAULT.equals(smallIconPath);
			case GMFGenPackage.ENTRY_BASE__CREATE_METHOD_NAME:
				return CREATE_METHOD_NAME_EDEFAULT == null ? createMethodName != null : !CREATE_METHOD_NAME_EDEFAULT.equals(createMethodName);
		}
		return super.eIsSet(featureID);
	}

} //EntryBaseImpl
