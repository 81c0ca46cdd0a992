/*
 * Tests the generator model's item providers the way its editor drives them: a composed adapter
 * factory wraps GMFGenItemProviderAdapterFactory and is read through an
 * AdapterFactoryItemDelegator, and a listener collects every notification the factory fires. Each
 * test builds Rule, RuleModel and TransRuleToolEntry objects, then checks labels, icon file names,
 * property sheet rows and the viewer notifications that changes produce. setUpEditor runs before
 * each test, and JUnit makes a new instance per test, so no test sees another's notifications.
 */
package org.eclipse.gmf.codegen.gmfgen.provider;

import static org.junit.Assert.*;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.IViewerNotification;
import org.eclipse.gmf.codegen.gmfgen.GMFGenFactory;
import org.eclipse.gmf.codegen.gmfgen.Palette;
import org.eclipse.gmf.codegen.gmfgen.Rule;
import org.eclipse.gmf.codegen.gmfgen.RuleModel;
import org.eclipse.gmf.codegen.gmfgen.TransRuleToolEntry;
import org.junit.Before;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GMFGenItemProvidersTest {

	/**
	 * Fully qualified because Rule is imported as the model class; the folder is created before
	 * each test and deleted after it.
	 */
	@org.junit.Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final GMFGenFactory F = GMFGenFactory.eINSTANCE;

	static {
		// Registered globally and once per class load, so every ResourceSetImpl below can create
		// and load rules.gmfgen files.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("gmfgen", new XMIResourceFactoryImpl());
	}

	private AdapterFactoryItemDelegator delegator;

	/**
	 * In firing order; tests read it through onlyNotification or by index.
	 */
	private final List notifications = new ArrayList();

	/**
	 * As the generator model's editor does: a composed adapter factory holding the item provider
	 * adapter factory, with the viewer listening to it.
	 */
	@Before
	public void setUpEditor() {
		ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory();
		// Adding the factory makes the composed factory its parent, so fireNotifyChanged in
		// GMFGenItemProviderAdapterFactory forwards to the composed factory and from there to the
		// listener below.
		adapterFactory.addAdapterFactory(new GMFGenItemProviderAdapterFactory());
		adapterFactory.addListener(new INotifyChangedListener() {
			public void notifyChanged(Notification notification) {
				notifications.add(notification);
			}
		});
		delegator = new AdapterFactoryItemDelegator(adapterFactory);
	}

	private List rows(Object object) {
		List rows = new ArrayList();
		for (Iterator it = delegator.getPropertyDescriptors(object).iterator(); it.hasNext();) {
			IItemPropertyDescriptor descriptor = (IItemPropertyDescriptor) it.next();
			// A row is the display name, "=", and the value's text as the property sheet shows it:
			// a Rule named check gives "Rule Name=check", an unset string gives "Description=".
			rows.add(descriptor.getDisplayName(object) + "=" + descriptor.getLabelProvider(object).getText(descriptor.getPropertyValue(object)));
		}
		return rows;
	}

	private String icon(Object object) {
		// The image is expected to be a URL; only its file name, such as "Rule.gif", is compared,
		// so where the icons folder lies does not matter.
		return new File(((URL) delegator.getImage(object)).getPath()).getName();
	}

	private IViewerNotification onlyNotification() {
		// Fails unless exactly one notification arrived, and removes it so later checks start from
		// an empty list.
		assertEquals(1, notifications.size());
		return (IViewerNotification) notifications.remove(0);
	}

	@Test
	public void savedRuleElementsShowInTheEditorWithLabelIconPropertiesAndLabelRefresh() throws Exception {
		RuleModel model = F.createRuleModel();
		model.setRuleFile("a.rules");
		Rule check = F.createRule();
		check.setRuleID(1);
		check.setRuleName("check");
		Rule unnamed = F.createRule();
		unnamed.setRuleID(2);
		model.getAllRules().add(check);
		model.getAllRules().add(unnamed);
		model.getRules().add(check);
		Palette palette = F.createPalette();
		TransRuleToolEntry entry = F.createTransRuleToolEntry();
		entry.setTitle("Apply check");
		entry.setCreateMethodName("createCheckTool");
		entry.setDefault(true);
		entry.setTransRuleClassName("rules.Check");
		entry.setQualifiedToolName("tools.CheckTool");
		entry.setPalette(palette);

		URI uri = URI.createFileURI(new File(tmp.getRoot(), "rules.gmfgen").getAbsolutePath());
		Resource out = new ResourceSetImpl().createResource(uri);
		out.getContents().add(model);
		out.getContents().add(entry);
		out.getContents().add(palette);
		out.save(Collections.EMPTY_MAP);
		// Loading into a new resource set makes every assertion below run on objects read back
		// from the file, not on the ones built above.
		List loaded = new ResourceSetImpl().getResource(uri, true).getContents();
		// Indexes follow the order of getContents().add: model, entry, palette; check is the first
		// of allRules.
		model = (RuleModel) loaded.get(0);
		check = (Rule) model.getAllRules().get(0);
		entry = (TransRuleToolEntry) loaded.get(1);

		assertEquals("RuleModel a.rules", delegator.getText(model));
		assertEquals("RuleModel.gif", icon(model));
		// Rules lists only check, the one added to getRules; unnamed is in allRules alone.
		assertEquals("[Rules=Rule check, Rule File=a.rules]", rows(model).toString());
		assertEquals("Rule check", delegator.getText(check));
		assertEquals("Rule.gif", icon(check));
		assertEquals("[Rule ID=1, Rule Name=check]", rows(check).toString());
		assertEquals("TransRuleToolEntry createCheckTool", delegator.getText(entry));
		assertEquals("TransRuleToolEntry.gif", icon(entry));
		// startsWith leaves the Palette value's text unchecked.
		assertTrue(rows(entry).toString(), rows(entry).toString().startsWith("[Title=Apply check, Description=, Large Icon Path=, "
				+ "Small Icon Path=, Create Method Name=createCheckTool, Default=true, Trans Rule Class Name=rules.Check, "
				+ "Qualified Tool Name=tools.CheckTool, Palette="));
		// Index 1 is Rule Name, after Rule ID, as the rows of check show.
		IItemPropertyDescriptor ruleName = (IItemPropertyDescriptor) delegator.getPropertyDescriptors(check).get(1);
		assertEquals("The Rule Name of the Rule", ruleName.getDescription(check));

		// the property sheet sets the value; the viewer is told to refresh the label only
		ruleName.setPropertyValue(check, "apply");
		// The set fires exactly one notification, for check itself, asking for a label update and
		// no content refresh.
		IViewerNotification n = onlyNotification();
		assertSame(check, n.getElement());
		assertTrue(n.isLabelUpdate());
		assertFalse(n.isContentRefresh());
		assertEquals("Rule apply", delegator.getText(check));
	}

	@Test
	public void labelsWithoutNameOrFileAreTheTypeName() {
		Rule rule = F.createRule();
		assertEquals("Rule", delegator.getText(rule));
		// An empty name gives the same label as an unset one.
		rule.setRuleName("");
		assertEquals("Rule", delegator.getText(rule));
		assertEquals("RuleModel", delegator.getText(F.createRuleModel()));
		TransRuleToolEntry entry = F.createTransRuleToolEntry();
		entry.setCreateMethodName("");
		assertEquals("TransRuleToolEntry", delegator.getText(entry));
	}

	@Test
	public void labelledAttributesRefreshTheLabelOnlyAndReferencesNothing() {
		Rule rule = F.createRule();
		RuleModel model = F.createRuleModel();
		TransRuleToolEntry entry = F.createTransRuleToolEntry();
		// Adapting each object attaches its item provider; without these calls the setters below
		// would reach no listener and the list would stay empty.
		delegator.getText(rule);
		delegator.getText(model);
		delegator.getText(entry);

		rule.setRuleID(4);
		model.setRuleFile("b.rules");
		entry.setDefault(true);
		entry.setTransRuleClassName("C");
		entry.setQualifiedToolName("q.T");
		// EntryBase's attributes, handled by EntryBaseItemProvider
		entry.setTitle("t");
		entry.setDescription("d");
		entry.setLargeIconPath("l");
		entry.setSmallIconPath("s");
		entry.setCreateMethodName("m");
		// One entry per setter call above, in order: the rule, the model, then eight changes on
		// the entry, three of its own attributes and five of EntryBase's.
		Object[] notifiers = { rule, model, entry, entry, entry, entry, entry, entry, entry, entry };
		assertEquals(notifiers.length, notifications.size());
		for (int i = 0; i < notifiers.length; i++) {
			IViewerNotification n = (IViewerNotification) notifications.get(i);
			assertSame(notifiers[i], n.getElement());
			assertTrue(n.isLabelUpdate());
			assertFalse(n.isContentRefresh());
		}
		notifications.clear();

		// Reference changes fire nothing, so only attributes shown in labels refresh the viewer.
		model.getRules().add(rule);
		model.getAllRules().add(F.createRule());
		entry.setPalette(F.createPalette());
		assertTrue(notifications.isEmpty());
	}

	@Test
	public void descriptorsAreBuiltOnceWithInheritedOnesFirst() {
		TransRuleToolEntry entry = F.createTransRuleToolEntry();
		List descriptors = delegator.getPropertyDescriptors(entry);
		// Another entry gets the same list, since one provider serves the class and builds its
		// descriptors only once.
		assertSame(descriptors, delegator.getPropertyDescriptors(F.createTransRuleToolEntry()));
		// EntryBase's five come first, then the subclass's four; "TransRuleClassName" is spelled
		// as the feature's name is.
		Object[] features = { "title", "description", "largeIconPath", "smallIconPath", "createMethodName", "default",
				"TransRuleClassName", "qualifiedToolName", "palette" };
		assertEquals(features.length, descriptors.size());
		for (int i = 0; i < features.length; i++) {
			assertEquals(features[i], ((EStructuralFeature) ((IItemPropertyDescriptor) descriptors.get(i)).getFeature(entry)).getName());
		}
	}
}
