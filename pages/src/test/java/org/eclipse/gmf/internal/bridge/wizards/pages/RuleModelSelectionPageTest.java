/*
 * Drives the mapping wizard's domain page and rule model page in a real, non-blocking
 * WizardDialog, pressing buttons by their labels. It checks the rows of the rule page's table
 * after Load, Remove, Restore and Clear. openRulePage loads the domain model and moves to the rule
 * page; openWizard also loads the rule model, so most tests start with its rules listed. A dialog
 * raised by a refused load is closed by a timer that closeDialog sets up, which keeps that
 * dialog's title for the test to check.
 */
package org.eclipse.gmf.internal.bridge.wizards.pages;

import static org.junit.Assert.*;

import de.tuberlin.emt.model.EMTPackage;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.gmf.internal.bridge.wizards.pages.simple.DomainModelSelectionPage;
import org.eclipse.gmf.internal.common.ui.ResourceLocationProvider;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * rules.emt names the package of shop.ecore and has the rules AddItem, RemoveItem, AddItem and
 * Restock.
 */
public class RuleModelSelectionPageTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final File DATA = new File("src/test/java/org/eclipse/gmf/internal/bridge/wizards/pages");

	static {
		// the host's part: Eclipse registers the rule model package and the resource factories
		EPackage.Registry.INSTANCE.put(EMTPackage.eNS_URI, EMTPackage.eINSTANCE);
		// Only resource factories by extension are set up here; the domain package is read from
		// shop.ecore by the domain page's Load.
		Map factories = Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap();
		factories.put("emt", new XMIResourceFactoryImpl());
		factories.put("ecore", new EcoreResourceFactoryImpl());
	}

	/**
	 * Set by openRulePage and closed after every test by closeWizard.
	 */
	private WizardDialog dialog;

	private DomainModelSelectionPage domainPage;

	private RuleModelSelectionPage rulePage;

	/** The title of the dialog that {@link #closeDialog()} closed. */
	private String closedTitle;

	/**
	 * Opens the mapping wizard's two pages on the given locations, loads the domain model, goes to
	 * the next page and loads the rule model.
	 */
	private void openWizard(URI domainModel, URI ruleModel) {
		openRulePage(domainModel, ruleModel);
		press(rulePage, "L&oad");
	}

	/** As {@link #openWizard(URI, URI)}, but the rule model is not loaded. */
	private void openRulePage(URI domainModel, URI ruleModel) {
		// Both pages get both locations; the domain page starts from the first one with the ecore
		// extension.
		final ResourceLocationProvider rloc = new ResourceLocationProvider(new URI[] { domainModel, ruleModel });
		final ResourceSet resourceSet = new ResourceSetImpl();
		// Makes sure a display exists before any shell is created.
		Display.getDefault();
		dialog = new WizardDialog(null, new Wizard() {

			public void addPages() {
				// Both pages share one resource set, and the rule page is handed the domain page.
				addPage(domainPage = new DomainModelSelectionPage("domain", rloc, resourceSet));
				addPage(rulePage = new RuleModelSelectionPage("rules", rloc, resourceSet, domainPage));
			}

			public boolean performFinish() {
				return true;
			}
		});
		// Non-blocking, so open returns and the test goes on driving the dialog.
		dialog.setBlockOnOpen(false);
		dialog.open();
		press(domainPage, "L&oad");
		// Next belongs to the dialog's shell rather than to a page, so the search starts from the
		// shell.
		press(dialog.getShell(), IDialogConstants.NEXT_LABEL);
		assertSame(rulePage, dialog.getCurrentPage());
	}

	@After
	public void closeWizard() {
		dialog.close();
	}

	private void press(IWizardPage page, String text) {
		press((Composite) page.getControl(), text);
	}

	/**
	 * Searches depth-first through the control tree and fires a selection event on every button
	 * whose text equals the given one, mnemonic ampersand included. The listeners run as for a
	 * click, without the button needing to be visible.
	 */
	private static void press(Composite composite, String text) {
		Control[] children = composite.getChildren();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof Button && text.equals(((Button) children[i]).getText())) {
				children[i].notifyListeners(SWT.Selection, new Event());
			} else if (children[i] instanceof Composite) {
				press((Composite) children[i], text);
			}
		}
	}

	private List rows() {
		List rows = new ArrayList();
		for (int i = 0; i < rulePage.getTable().getItemCount(); i++) {
			rows.add(rulePage.getTable().getItem(i).getText());
		}
		return rows;
	}

	/** Closes the next dialog that opens, keeping its title. */
	private void closeDialog() {
		final Display display = Display.getDefault();
		// Armed before a press that opens a dialog. When the timer fires, it closes the first
		// visible shell other than the wizard's and keeps its title; if there is none yet, it
		// checks again 100 ms later.
		display.timerExec(100, new Runnable() {

			public void run() {
				Shell[] shells = display.getShells();
				for (int i = 0; i < shells.length; i++) {
					if (shells[i] != dialog.getShell() && shells[i].isVisible()) {
						closedTitle = shells[i].getText();
						shells[i].close();
						return;
					}
				}
				display.timerExec(100, this);
			}
		});
	}

	private static URI data(String name) {
		return URI.createFileURI(new File(DATA, name).getAbsolutePath());
	}

	@Test
	public void listsEachRuleOfAFittingRuleModelOnce() {
		openWizard(data("shop.ecore"), data("rules.emt"));
		// openWizard has already loaded the rule model once. Loading it again still lists AddItem,
		// which rules.emt holds twice, only once.
		press(rulePage, "L&oad");
		assertEquals(List.of("AddItem", "RemoveItem", "Restock"), rows());
	}

	@Test
	public void loadsRuleModelsGivenByPlatformURIs() {
		// Maps the project shop to the data folder. appendSegment("") ends the URI with a slash,
		// so /shop/rules.emt resolves to rules.emt in that folder.
		EcorePlugin.getPlatformResourceMap().put("shop", data("shop.ecore").trimSegments(1).appendSegment(""));
		openWizard(URI.createPlatformResourceURI("/shop/shop.ecore", true), URI.createPlatformResourceURI("/shop/rules.emt", true));
		assertEquals(List.of("AddItem", "RemoveItem", "Restock"), rows());
	}

	@Test
	public void aRuleModelNotNamingTheDomainPackageShowsTheErrorAndLeavesTheTable() throws Exception {
		openWizard(data("shop.ecore"), data("rules.emt"));
		File other = tmp.newFile("other.emt");
		// This rule model has a rule but does not name the domain package, so the page is expected
		// to refuse it.
		Files.writeString(other.toPath(), "<emt:Transformation xmlns:emt=\"emt\"><rules name=\"Other\"/></emt:Transformation>");
		// Puts the new file's path into the first text field found in the rule page.
		findText((Composite) rulePage.getControl()).setText(other.getPath());
		closeDialog();
		press(rulePage, "L&oad");
		// The refused load opens a dialog titled Rule model, and the table keeps its earlier rows;
		// Restore afterwards still gives the same rows.
		assertEquals("Rule model", closedTitle);
		assertEquals(List.of("AddItem", "RemoveItem", "Restock"), rows());
		press(rulePage, "Re&store");
		assertEquals(List.of("AddItem", "RemoveItem", "Restock"), rows());
	}

	@Test
	public void restoreBeforeAnyRuleModelIsLoadedLeavesTheTableEmpty() {
		openRulePage(data("shop.ecore"), data("rules.emt"));
		// Nothing has been loaded yet, so Restore has nothing to bring back.
		press(rulePage, "Re&store");
		assertEquals(List.of(), rows());
	}

	/**
	 * Depth-first; answers the first Text found, or null when the tree holds none.
	 */
	private static Text findText(Composite composite) {
		Control[] children = composite.getChildren();
		for (int i = 0; i < children.length; i++) {
			Text text = children[i] instanceof Text ? (Text) children[i]
					: children[i] instanceof Composite ? findText((Composite) children[i]) : null;
			if (text != null) {
				return text;
			}
		}
		return null;
	}

	@Test
	public void removeTakesTheSelectedRowOnlyAndRestoreBringsItBack() {
		openWizard(data("shop.ecore"), data("rules.emt"));
		// No row is selected yet, so Remove leaves every row.
		press(rulePage, "&Remove");
		assertEquals(List.of("AddItem", "RemoveItem", "Restock"), rows());
		// Row 1 is RemoveItem, the only row the next Remove takes.
		rulePage.getTable().setSelection(1);
		press(rulePage, "&Remove");
		assertEquals(List.of("AddItem", "Restock"), rows());
		press(rulePage, "Re&store");
		assertEquals(List.of("AddItem", "RemoveItem", "Restock"), rows());
	}

	@Test
	public void clearEmptiesTheTable() {
		openWizard(data("shop.ecore"), data("rules.emt"));
		press(rulePage, "&Clear");
		assertEquals(List.of(), rows());
	}
}
