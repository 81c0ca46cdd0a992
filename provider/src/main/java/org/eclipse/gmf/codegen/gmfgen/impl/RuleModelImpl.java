/*
 * Holds a rule model: the rule file name plus two lists of Rule objects. allRules owns its rules,
 * while rules only refers to them. Both lists are created lazily on first access, and the
 * reflective switches route feature IDs 0 to 2 to them. eInverseRemove keeps allRules consistent
 * when a contained rule is removed from the other side.
 */
package org.eclipse.gmf.codegen.gmfgen.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

import org.eclipse.gmf.codegen.gmfgen.GMFGenPackage;
import org.eclipse.gmf.codegen.gmfgen.Rule;
import org.eclipse.gmf.codegen.gmfgen.RuleModel;

/**
 * An implementation of the model object '<em><b>Rule Model</b></em>'.
 */
public class RuleModelImpl extends EObjectImpl implements RuleModel {
	/**
	 * Both lists stay null until their getter runs, so eIsSet reads these fields directly instead
	 * of calling getters that would create empty lists.
	 */
	protected EList rules = null;

	protected EList allRules = null;

	protected static final String RULE_FILE_EDEFAULT = null;

	protected String ruleFile = RULE_FILE_EDEFAULT;

	protected RuleModelImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GMFGenPackage.eINSTANCE.getRuleModel();
	}

	public EList getRules() {
		if (rules == null) {
			// A resolving list: its elements are references to rules, and proxies among them are
			// resolved when read.
			rules = new EObjectResolvingEList(Rule.class, this, GMFGenPackage.RULE_MODEL__RULES);
		}
		return rules;
	}

	public EList getAllRules() {
		if (allRules == null) {
			// A containment list: adding a rule makes this model its container. Since an object
			// has only one container, adding the rule to another containment removes it from here.
			allRules = new EObjectContainmentEList(Rule.class, this, GMFGenPackage.RULE_MODEL__ALL_RULES);
		}
		return allRules;
	}

	public String getRuleFile() {
		return ruleFile;
	}

	public void setRuleFile(String newRuleFile) {
		String oldRuleFile = ruleFile;
		ruleFile = newRuleFile;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GMFGenPackage.RULE_MODEL__RULE_FILE, oldRuleFile, ruleFile));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case GMFGenPackage.RULE_MODEL__ALL_RULES:
				// EMF calls this when a contained rule is removed from the other end, for example
				// when it is moved to another container. basicRemove drops the rule from allRules
				// without starting another round of inverse updates.
				return ((InternalEList)getAllRules()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case GMFGenPackage.RULE_MODEL__RULES:
				return getRules();
			case GMFGenPackage.RULE_MODEL__ALL_RULES:
				return getAllRules();
			case GMFGenPackage.RULE_MODEL__RULE_FILE:
				return getRuleFile();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case GMFGenPackage.RULE_MODEL__RULES:
				// Reflective set replaces the whole list: clear first, then add every element of
				// the given collection, which must not be null.
				getRules().clear();
				getRules().addAll((Collection)newValue);
				return;
			case GMFGenPackage.RULE_MODEL__ALL_RULES:
				getAllRules().clear();
				getAllRules().addAll((Collection)newValue);
				return;
			case GMFGenPackage.RULE_MODEL__RULE_FILE:
				setRuleFile((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case GMFGenPackage.RULE_MODEL__RULES:
				getRules().clear();
				return;
			case GMFGenPackage.RULE_MODEL__ALL_RULES:
				getAllRules().clear();
				return;
			case GMFGenPackage.RULE_MODEL__RULE_FILE:
				setRuleFile(RULE_FILE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case GMFGenPackage.RULE_MODEL__RULES:
				// An empty list counts as unset, the same as a list never created.
				return rules != null && !rules.isEmpty();
			case GMFGenPackage.RULE_MODEL__ALL_RULES:
				return allRules != null && !allRules.isEmpty();
			case GMFGenPackage.RULE_MODEL__RULE_FILE:
				return RULE_FILE_EDEFAULT == null ? ruleFile != null : !RULE_FILE_EDEFAULT.equals(ruleFile);
		}
		return super.eIsSet(featureID);
	}

} //RuleModelImpl
