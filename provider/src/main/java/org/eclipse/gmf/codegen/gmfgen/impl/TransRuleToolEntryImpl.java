/*
 * Adds four features to the inherited palette-entry attributes: a default flag, two names and a
 * reference to a Palette. Its reflective switches handle feature IDs 5 to 8 and pass every other
 * ID to EntryBaseImpl, which covers 0 to 4 and delegates beyond. The palette reference may hold an
 * unresolved proxy, which getPalette resolves on demand while basicGetPalette returns it as
 * stored.
 */
package org.eclipse.gmf.codegen.gmfgen.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

import org.eclipse.gmf.codegen.gmfgen.GMFGenPackage;
import org.eclipse.gmf.codegen.gmfgen.Palette;
import org.eclipse.gmf.codegen.gmfgen.TransRuleToolEntry;

/**
 * An implementation of the model object '<em><b>Trans Rule Tool Entry</b></em>'.
 */
public class TransRuleToolEntryImpl extends EntryBaseImpl implements TransRuleToolEntry {
	protected static final boolean DEFAULT_EDEFAULT = false;

	/**
	 * The field has a trailing underscore because default is a Java keyword; it starts as false.
	 */
	protected boolean default_ = DEFAULT_EDEFAULT;

	protected static final String TRANS_RULE_CLASS_NAME_EDEFAULT = null;

	protected String transRuleClassName = TRANS_RULE_CLASS_NAME_EDEFAULT;

	protected static final String QUALIFIED_TOOL_NAME_EDEFAULT = null;

	protected String qualifiedToolName = QUALIFIED_TOOL_NAME_EDEFAULT;

	/**
	 * Holds the Palette as assigned or as loaded, possibly a proxy until getPalette resolves it.
	 */
	protected Palette palette = null;

	protected TransRuleToolEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GMFGenPackage.eINSTANCE.getTransRuleToolEntry();
	}

	public boolean isDefault() {
		return default_;
	}

	public void setDefault(boolean newDefault) {
		boolean oldDefault = default_;
		default_ = newDefault;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GMFGenPackage.TRANS_RULE_TOOL_ENTRY__DEFAULT, oldDefault, default_));
	}

	public String getTransRuleClassName() {
		return transRuleClassName;
	}

	public void setTransRuleClassName(String newTransRuleClassName) {
		String oldTransRuleClassName = transRuleClassName;
		transRuleClassName = newTransRuleClassName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GMFGenPackage.TRANS_RULE_TOOL_ENTRY__TRANS_RULE_CLASS_NAME, oldTransRuleClassName, transRuleClassName));
	}

	public String getQualifiedToolName() {
		return qualifiedToolName;
	}

	public void setQualifiedToolName(String newQualifiedToolName) {
		String oldQualifiedToolName = qualifiedToolName;
		qualifiedToolName = newQualifiedToolName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GMFGenPackage.TRANS_RULE_TOOL_ENTRY__QUALIFIED_TOOL_NAME, oldQualifiedToolName, qualifiedToolName));
	}

	public Palette getPalette() {
		// Resolution replaces the stored proxy with the object eResolveProxy returns. A RESOLVE
		// notification goes out only when that object differs from the proxy, so a proxy that
		// cannot be resolved is kept without notice.
		if (palette != null && palette.eIsProxy()) {
			InternalEObject oldPalette = (InternalEObject)palette;
			palette = (Palette)eResolveProxy(oldPalette);
			if (palette != oldPalette) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, GMFGenPackage.TRANS_RULE_TOOL_ENTRY__PALETTE, oldPalette, palette));
			}
		}
		return palette;
	}

	/**
	 * Returns the stored value without resolving, so callers can inspect a proxy without loading
	 * its target.
	 */
	public Palette basicGetPalette() {
		return palette;
	}

	public void setPalette(Palette newPalette) {
		Palette oldPalette = palette;
		palette = newPalette;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GMFGenPackage.TRANS_RULE_TOOL_ENTRY__PALETTE, oldPalette, palette));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case GMFGenPackage.TRANS_RULE_TOOL_ENTRY__DEFAULT:
				// Returns the shared Boolean constants rather than allocating a new Boolean.
				return isDefault() ? Boolean.TRUE : Boolean.FALSE;
			case GMFGenPackage.TRANS_RULE_TOOL_ENTRY__TRANS_RULE_CLASS_NAME:
				return getTransRuleClassName();
			case GMFGenPackage.TRANS_RULE_TOOL_ENTRY__QUALIFIED_TOOL_NAME:
				return getQualifiedToolName();
			case GMFGenPackage.TRANS_RULE_TOOL_ENTRY__PALETTE:
				// With resolve false, the stored value is returned as it is, even if it is a
				// proxy.
				if (resolve) return getPalette();
				return basicGetPalette();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case GMFGenPackage.TRANS_RULE_TOOL_ENTRY__DEFAULT:
				// newValue must be a non-null Boolean; the cast and unboxing fail otherwise.
				setDefault(((Boolean)newValue).booleanValue());
				return;
			case GMFGenPackage.TRANS_RULE_TOOL_ENTRY__TRANS_RULE_CLASS_NAME:
				setTransRuleClassName((String)newValue);
				return;
			case GMFGenPackage.TRANS_RULE_TOOL_ENTRY__QUALIFIED_TOOL_NAME:
				setQualifiedToolName((String)newValue);
				return;
			case GMFGenPackage.TRANS_RULE_TOOL_ENTRY__PALETTE:
				setPalette((Palette)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case GMFGenPackage.TRANS_RULE_TOOL_ENTRY__DEFAULT:
				setDefault(DEFAULT_EDEFAULT);
				return;
			case GMFGenPackage.TRANS_RULE_TOOL_ENTRY__TRANS_RULE_CLASS_NAME:
				setTransRuleClassName(TRANS_RULE_CLASS_NAME_EDEFAULT);
				return;
			case GMFGenPackage.TRANS_RULE_TOOL_ENTRY__QUALIFIED_TOOL_NAME:
				setQualifiedToolName(QUALIFIED_TOOL_NAME_EDEFAULT);
				return;
			case GMFGenPackage.TRANS_RULE_TOOL_ENTRY__PALETTE:
				// Unsetting palette only stores null through the setter, so listeners get a SET
				// notification; the Palette itself is not changed.
				setPalette((Palette)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case GMFGenPackage.TRANS_RULE_TOOL_ENTRY__DEFAULT:
				return default_ != DEFAULT_EDEFAULT;
			case GMFGenPackage.TRANS_RULE_TOOL_ENTRY__TRANS_RULE_CLASS_NAME:
				return TRANS_RULE_CLASS_NAME_EDEFAULT == null ? transRuleClassName != null : !TRANS_RULE_CLASS_NAME_EDEFAULT.equals(transRuleClassName);
			case GMFGenPackage.TRANS_RULE_TOOL_ENTRY__QUALIFIED_TOOL_NAME:
				return QUALIFIED_TOOL_NAME_EDEFAULT == null ? qualifiedToolName != null : !QUALIFIED_TOOL_NAME_EDEFAULT.equals(qualifiedToolName);
			case GMFGenPackage.TRANS_RULE_TOOL_ENTRY__PALETTE:
				// Any stored value counts as set, including an unresolved proxy.
				return palette != null;
		}
		return super.eIsSet(featureID);
	}

} //TransRuleToolEntryImpl
