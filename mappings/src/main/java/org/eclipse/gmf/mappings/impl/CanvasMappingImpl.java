/*
 * Adds the canvas mapping's own feature, the rule model reference, to the domain meta element that
 * MappingEntryImpl holds. The reflective eGet, eSet, eUnset and eIsSet each handle feature id 1
 * here and pass every other id to the superclass, which owns id 0. The typed getter resolves a
 * proxy before returning it, while basicGetRuleModel returns the field exactly as stored.
 */
package org.eclipse.gmf.mappings.impl;

import de.tuberlin.emt.model.Transformation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.gmf.mappings.CanvasMapping;
import org.eclipse.gmf.mappings.GMFMapPackage;

/**
 * An implementation of the model object '<em><b>Canvas Mapping</b></em>'.
 */
public class CanvasMappingImpl extends MappingEntryImpl implements CanvasMapping {
	/**
	 * The cached value of the '{@link #getRuleModel() <em>Rule Model</em>}' reference, saved as
	 * {@code <ruleModel href="RULES.emt#/"/>}.
	 */
	protected Transformation ruleModel = null;

	protected CanvasMappingImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return GMFMapPackage.eINSTANCE.getCanvasMapping();
	}

	public Transformation getRuleModel() {
		// A reference loaded from a file may still be a proxy. It is resolved on the first read
		// and the field is overwritten with the result, so later reads skip resolution.
		if (ruleModel != null && ruleModel.eIsProxy()) {
			InternalEObject oldRuleModel = (InternalEObject)ruleModel;
			ruleModel = (Transformation)eResolveProxy(oldRuleModel);
			// RESOLVE is sent only when resolution yields a different object; if the proxy comes
			// back unchanged, no notification is sent.
			if (ruleModel != oldRuleModel) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, GMFMapPackage.CANVAS_MAPPING__RULE_MODEL, oldRuleModel, ruleModel));
			}
		}
		return ruleModel;
	}

	public Transformation basicGetRuleModel() {
		return ruleModel;
	}

	public void setRuleModel(Transformation newRuleModel) {
		Transformation oldRuleModel = ruleModel;
		ruleModel = newRuleModel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GMFMapPackage.CANVAS_MAPPING__RULE_MODEL, oldRuleModel, ruleModel));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case GMFMapPackage.CANVAS_MAPPING__RULE_MODEL:
				if (resolve) return getRuleModel();
				return basicGetRuleModel();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case GMFMapPackage.CANVAS_MAPPING__RULE_MODEL:
				setRuleModel((Transformation)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case GMFMapPackage.CANVAS_MAPPING__RULE_MODEL:
				setRuleModel((Transformation)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case GMFMapPackage.CANVAS_MAPPING__RULE_MODEL:
				// Unsetting stores null, so an unset rule model and one set to null both report
				// false here.
				return ruleModel != null;
		}
		return super.eIsSet(featureID);
	}

} // CanvasMappingImpl
