/*
 * Creates instances of the four concrete classes of the rule model, either through the typed
 * create methods or through create(EClass), which switches on the class's classifier ID. The
 * shared instance comes from init, which prefers a factory already registered for the package's
 * namespace URI.
 */
package org.eclipse.gmf.codegen.gmfgen.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

import org.eclipse.gmf.codegen.gmfgen.GMFGenFactory;
import org.eclipse.gmf.codegen.gmfgen.GMFGenPackage;
import org.eclipse.gmf.codegen.gmfgen.Palette;
import org.eclipse.gmf.codegen.gmfgen.Rule;
import org.eclipse.gmf.codegen.gmfgen.RuleModel;
import org.eclipse.gmf.codegen.gmfgen.TransRuleToolEntry;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class GMFGenFactoryImpl extends EFactoryImpl implements GMFGenFactory {
	/**
	 * Returns the registered factory, or a new one.
	 */
	public static GMFGenFactory init() {
		try {
			// If the registry lookup fails, including when a registered factory of another type
			// fails the cast, the exception is logged and a fresh factory is returned instead of
			// propagating.
			GMFGenFactory theGMFGenFactory = (GMFGenFactory)EPackage.Registry.INSTANCE.getEFactory(GMFGenPackage.eNS_URI);
			if (theGMFGenFactory != null) {
				return theGMFGenFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new GMFGenFactoryImpl();
	}

	public GMFGenFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// EntryBase (classifier ID 2) has no case because it is abstract, so asking for it throws
		// IllegalArgumentException, like any ID other than 0, 1, 3 and 4.
		switch (eClass.getClassifierID()) {
			case GMFGenPackage.RULE: return createRule();
			case GMFGenPackage.RULE_MODEL: return createRuleModel();
			case GMFGenPackage.TRANS_RULE_TOOL_ENTRY: return createTransRuleToolEntry();
			case GMFGenPackage.PALETTE: return createPalette();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Rule createRule() {
		RuleImpl rule = new RuleImpl();
		return rule;
	}

	public RuleModel createRuleModel() {
		RuleModelImpl ruleModel = new RuleModelImpl();
		return ruleModel;
	}

	public TransRuleToolEntry createTransRuleToolEntry() {
		TransRuleToolEntryImpl transRuleToolEntry = new TransRuleToolEntryImpl();
		return transRuleToolEntry;
	}

	public Palette createPalette() {
		PaletteImpl palette = new PaletteImpl();
		return palette;
	}

	public GMFGenPackage getGMFGenPackage() {
		return (GMFGenPackage)getEPackage();
	}

} //GMFGenFactoryImpl
