/*
 * Implements an EMF model object that holds three single-valued references: a tool, a context menu
 * and a transformation rule. Each reference has a resolving getter, a basic getter and a setter.
 * The resolving getter swaps a proxy for the loaded object and sends a RESOLVE notification. The
 * basic getter returns the cached value as it is, and the setter sends a SET notification. The
 * reflective eGet, eSet, eUnset and eIsSet methods route the package's feature IDs to these
 * accessors and pass any other ID to the superclass. The two feature ID methods translate the
 * context menu feature to and from the MenuOwner numbering.
 */
package org.eclipse.gmf.mappings.impl;

import de.tuberlin.emt.model.Rule;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.gmf.mappings.GMFMapPackage;
import org.eclipse.gmf.mappings.MenuOwner;
import org.eclipse.gmf.mappings.TransRuleMapping;
import org.eclipse.gmf.tooldef.AbstractTool;
import org.eclipse.gmf.tooldef.ContextMenu;

/**
 * An implementation of the model object '<em><b>Trans Rule Mapping</b></em>'.
 */
public class TransRuleMappingImpl extends EObjectImpl implements TransRuleMapping
{
	/**
	 * The cached value of the '{@link #getTool() <em>Tool</em>}' reference.
	 */
	protected AbstractTool tool = null;

	/**
	 * The cached value of the '{@link #getContextMenu() <em>Context Menu</em>}' reference.
	 */
	protected ContextMenu contextMenu = null;

	/**
	 * The cached value of the '{@link #getTransRule() <em>Trans Rule</em>}' reference.
	 */
	protected Rule transRule = null;

	/**
	 * Basic constructor.
	 */
	protected TransRuleMappingImpl()
	{
		super();
	}

	/**
	 * Gives the reflective machinery the EClass this object is an instance of, taken from the
	 * package singleton.
	 */
	protected EClass eStaticClass()
	{
		return GMFMapPackage.eINSTANCE.getTransRuleMapping();
	}

	public AbstractTool getTool()
	{
		// A proxy is resolved only on access, and the field is overwritten with the result, so
		// later calls skip resolution. The RESOLVE notification is sent only when resolution
		// returned a different object; if the proxy cannot be resolved, it stays cached and no
		// event is sent.
		if (tool != null && tool.eIsProxy())
		{
			InternalEObject oldTool = (InternalEObject)tool;
			tool = (AbstractTool)eResolveProxy(oldTool);
			if (tool != oldTool)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, GMFMapPackage.TRANS_RULE_MAPPING__TOOL, oldTool, tool));
			}
		}
		return tool;
	}

	/**
	 * Returns the cached value without resolving it, so the result may still be a proxy; eGet uses
	 * this when resolve is false.
	 */
	public AbstractTool basicGetTool()
	{
		return tool;
	}

	public void setTool(AbstractTool newTool)
	{
		// The old value is kept so that listeners receive both old and new values. The SET
		// notification is sent even when the new value equals the old one.
		AbstractTool oldTool = tool;
		tool = newTool;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GMFMapPackage.TRANS_RULE_MAPPING__TOOL, oldTool, tool));
	}

	public ContextMenu getContextMenu()
	{
		// Same lazy proxy resolution as the tool reference, applied to the context menu.
		if (contextMenu != null && contextMenu.eIsProxy())
		{
			InternalEObject oldContextMenu = (InternalEObject)contextMenu;
			contextMenu = (ContextMenu)eResolveProxy(oldContextMenu);
			if (contextMenu != oldContextMenu)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, GMFMapPackage.TRANS_RULE_MAPPING__CONTEXT_MENU, oldContextMenu, contextMenu));
			}
		}
		return contextMenu;
	}

	public ContextMenu basicGetContextMenu()
	{
		return contextMenu;
	}

	public void setContextMenu(ContextMenu newContextMenu)
	{
		ContextMenu oldContextMenu = contextMenu;
		contextMenu = newContextMenu;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GMFMapPackage.TRANS_RULE_MAPPING__CONTEXT_MENU, oldContextMenu, contextMenu));
	}

	public Rule getTransRule()
	{
		// Same lazy proxy resolution, applied to the transformation rule.
		if (transRule != null && transRule.eIsProxy())
		{
			InternalEObject oldTransRule = (InternalEObject)transRule;
			transRule = (Rule)eResolveProxy(oldTransRule);
			if (transRule != oldTransRule)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, GMFMapPackage.TRANS_RULE_MAPPING__TRANS_RULE, oldTransRule, transRule));
			}
		}
		return transRule;
	}

	public Rule basicGetTransRule()
	{
		return transRule;
	}

	public void setTransRule(Rule newTransRule)
	{
		Rule oldTransRule = transRule;
		transRule = newTransRule;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GMFMapPackage.TRANS_RULE_MAPPING__TRANS_RULE, oldTransRule, transRule));
	}

	/**
	 * The resolve flag chooses between the resolving and the non-resolving getter, so callers that
	 * must not trigger loading get the raw, possibly proxy, value.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case GMFMapPackage.TRANS_RULE_MAPPING__TOOL :
				if (resolve) return getTool();
				return basicGetTool();
			case GMFMapPackage.TRANS_RULE_MAPPING__CONTEXT_MENU :
				if (resolve) return getContextMenu();
				return basicGetContextMenu();
			case GMFMapPackage.TRANS_RULE_MAPPING__TRANS_RULE :
				if (resolve) return getTransRule();
				return basicGetTransRule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each value is cast to the reference's type, so a value of the wrong type fails with a
	 * ClassCastException here.
	 */
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case GMFMapPackage.TRANS_RULE_MAPPING__TOOL :
				setTool((AbstractTool)newValue);
				return;
			case GMFMapPackage.TRANS_RULE_MAPPING__CONTEXT_MENU :
				setContextMenu((ContextMenu)newValue);
				return;
			case GMFMapPackage.TRANS_RULE_MAPPING__TRANS_RULE :
				setTransRule((Rule)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting a reference sets it to null, which sends a SET notification; eIsSet then reports
	 * false because it only tests for null.
	 */
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case GMFMapPackage.TRANS_RULE_MAPPING__TOOL :
				setTool((AbstractTool)null);
				return;
			case GMFMapPackage.TRANS_RULE_MAPPING__CONTEXT_MENU :
				setContextMenu((ContextMenu)null);
				return;
			case GMFMapPackage.TRANS_RULE_MAPPING__TRANS_RULE :
				setTransRule((Rule)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case GMFMapPackage.TRANS_RULE_MAPPING__TOOL :
				return tool != null;
			case GMFMapPackage.TRANS_RULE_MAPPING__CONTEXT_MENU :
				return contextMenu != null;
			case GMFMapPackage.TRANS_RULE_MAPPING__TRANS_RULE :
				return transRule != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's feature ID to the ID that MenuOwner uses for the same feature. Only the
	 * context menu exists in MenuOwner, so any other ID returns -1 for that class; other base
	 * classes are handled by the superclass.
	 */
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass)
	{
		if (baseClass == MenuOwner.class)
		{
			switch (derivedFeatureID)
			{
				case GMFMapPackage.TRANS_RULE_MAPPING__CONTEXT_MENU:
					return GMFMapPackage.MENU_OWNER__CONTEXT_MENU;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Performs the inverse of the previous mapping: MenuOwner's context menu ID becomes this
	 * class's ID, and any other MenuOwner ID returns -1.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
	{
		if (baseClass == MenuOwner.class)
		{
			switch (baseFeatureID)
			{
				case GMFMapPackage.MENU_OWNER__CONTEXT_MENU:
					return GMFMapPackage.TRANS_RULE_MAPPING__CONTEXT_MENU;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} // TransRuleMappingImpl
