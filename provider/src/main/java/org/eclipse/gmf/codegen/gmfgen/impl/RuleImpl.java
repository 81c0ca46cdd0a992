/*
 * Stores one rule's integer ID and name. Both can be read and written through the typed accessors
 * or through the reflective switches keyed by the RULE feature IDs, with a SET notification on
 * each change when listeners are attached.
 */
package org.eclipse.gmf.codegen.gmfgen.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import org.eclipse.gmf.codegen.gmfgen.GMFGenPackage;
import org.eclipse.gmf.codegen.gmfgen.Rule;

/**
 * An implementation of the model object '<em><b>Rule</b></em>'.
 */
public class RuleImpl extends EObjectImpl implements Rule {
	/**
	 * The ID defaults to 0 and the name to null; eUnset restores these values.
	 */
	protected static final int RULE_ID_EDEFAULT = 0;

	protected int ruleID = RULE_ID_EDEFAULT;

	protected static final String RULE_NAME_EDEFAULT = null;

	protected String ruleName = RULE_NAME_EDEFAULT;

	protected RuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GMFGenPackage.eINSTANCE.getRule();
	}

	public int getRuleID() {
		return ruleID;
	}

	public void setRuleID(int newRuleID) {
		int oldRuleID = ruleID;
		ruleID = newRuleID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GMFGenPackage.RULE__RULE_ID, oldRuleID, ruleID));
	}

	public String getRuleName() {
		return ruleName;
	}

	public void setRuleName(String newRuleName) {
		String oldRuleName = ruleName;
		ruleName = newRuleName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GMFGenPackage.RULE__RULE_NAME, oldRuleName, ruleName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case GMFGenPackage.RULE__RULE_ID:
				// Reflective access works with objects, so the int ID is boxed here and unboxed in
				// eSet.
				return Integer.valueOf(getRuleID());
			case GMFGenPackage.RULE__RULE_NAME:
				return getRuleName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case GMFGenPackage.RULE__RULE_ID:
				// newValue must be a non-null Integer; a null value throws NullPointerException
				// when unboxed.
				setRuleID(((Integer)newValue).intValue());
				return;
			case GMFGenPackage.RULE__RULE_NAME:
				setRuleName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case GMFGenPackage.RULE__RULE_ID:
				setRuleID(RULE_ID_EDEFAULT);
				return;
			case GMFGenPackage.RULE__RULE_NAME:
				setRuleName(RULE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case GMFGenPackage.RULE__RULE_ID:
				// Set means different from the default, so an ID explicitly set to 0 reports
				// unset, while any other value, such as 7, reports set.
				return ruleID != RULE_ID_EDEFAULT;
			case GMFGenPackage.RULE__RULE_NAME:
				return RULE_NAME_EDEFAULT == null ? ruleName != null : !RULE_NAME_EDEFAULT.equals(ruleName);
		}
		return super.eIsSet(featureID);
	}

} //RuleImpl
