package org.eclipse.gmf.codegen.gmfgen;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

import org.eclipse.gmf.codegen.gmfgen.impl.GMFGenPackageImpl;

/**
 * The <b>Package</b> of the generator model's transformation-rule classes: each class's features
 * keep the IDs below, which the item providers' notifyChanged switches read.
 */
public interface GMFGenPackage extends EPackage {

	String eNAME = "gmfgen";

	String eNS_URI = "http://www.eclipse.org/gmf/gmfgen/rules";

	String eNS_PREFIX = "gmfgen";

	GMFGenPackage eINSTANCE = GMFGenPackageImpl.init();

	/**
	 * Classifier IDs give the creation order in createPackageContents and the cases of the
	 * factory's create switch.
	 */
	int RULE = 0;

	/**
	 * Feature IDs count from 0 within each class.
	 */
	int RULE__RULE_ID = 0;

	int RULE__RULE_NAME = 1;

	/**
	 * The rule model holds every rule read from its rule file (allRules) and names those in use
	 * (rules).
	 */
	int RULE_MODEL = 1;

	/**
	 * RULES only refers to rules; ALL_RULES contains them.
	 */
	int RULE_MODEL__RULES = 0;

	int RULE_MODEL__ALL_RULES = 1;

	int RULE_MODEL__RULE_FILE = 2;

	int ENTRY_BASE = 2;

	int ENTRY_BASE__TITLE = 0;

	int ENTRY_BASE__DESCRIPTION = 1;

	int ENTRY_BASE__LARGE_ICON_PATH = 2;

	int ENTRY_BASE__SMALL_ICON_PATH = 3;

	int ENTRY_BASE__CREATE_METHOD_NAME = 4;

	/**
	 * Its own features follow the five of EntryBase.
	 */
	int TRANS_RULE_TOOL_ENTRY = 3;

	/**
	 * Starts at 5 because EntryBase has five features; adding one there shifts IDs 5 to 8.
	 */
	int TRANS_RULE_TOOL_ENTRY__DEFAULT = 5;

	int TRANS_RULE_TOOL_ENTRY__TRANS_RULE_CLASS_NAME = 6;

	int TRANS_RULE_TOOL_ENTRY__QUALIFIED_TOOL_NAME = 7;

	int TRANS_RULE_TOOL_ENTRY__PALETTE = 8;

	/**
	 * Palette has no features.
	 */
	int PALETTE = 4;

	EClass getRule();

	EAttribute getRule_RuleID();

	EAttribute getRule_RuleName();

	EClass getRuleModel();

	EReference getRuleModel_Rules();

	EReference getRuleModel_AllRules();

	EAttribute getRuleModel_RuleFile();

	EClass getEntryBase();

	EAttribute getEntryBase_Title();

	EAttribute getEntryBase_Description();

	EAttribute getEntryBase_LargeIconPath();

	EAttribute getEntryBase_SmallIconPath();

	EAttribute getEntryBase_CreateMethodName();

	EClass getTransRuleToolEntry();

	EAttribute getTransRuleToolEntry_Default();

	EAttribute getTransRuleToolEntry_TransRuleClassName();

	EAttribute getTransRuleToolEntry_QualifiedToolName();

	EReference getTransRuleToolEntry_Palette();

	EClass getPalette();

	GMFGenFactory getGMFGenFactory();

} //GMFGenPackage
