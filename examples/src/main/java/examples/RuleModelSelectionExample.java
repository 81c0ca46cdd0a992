package examples;

import de.tuberlin.emt.model.EMTPackage;

import java.io.File;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.gmf.internal.bridge.wizards.pages.RuleModelSelectionPage;
import org.eclipse.gmf.internal.bridge.wizards.pages.simple.DomainModelSelectionPage;
import org.eclipse.gmf.internal.common.ui.ResourceLocationProvider;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;

/**
 * The host's part of the new mapping wizard: a wizard dialog with the domain model page and the
 * rule model page, their locations filled in from the arguments. Load the domain model, go on to
 * the next page and load the rule model: if it fits the domain model, its rules are listed, and
 * Remove, Restore and Clear work on the list. Finish prints the rules left in the list.
 * <p>
 * Arguments: {@code FILE.ecore FILE.emt}.
 */
public class RuleModelSelectionExample {

	public static void main(String[] args) {
		// the host's part: Eclipse registers the rule model package and the resource factories
		EPackage.Registry.INSTANCE.put(EMTPackage.eNS_URI, EMTPackage.eINSTANCE);
		Map factories = Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap();
		factories.put("emt", new XMIResourceFactoryImpl());
		factories.put("ecore", new EcoreResourceFactoryImpl());

		// Kept in argument order, so the .ecore location comes first and the .emt location second.
		URI[] locations = new URI[args.length];
		for (int i = 0; i < args.length; i++) {
			locations[i] = URI.createFileURI(new File(args[i]).getAbsolutePath());
		}
		final ResourceLocationProvider rloc = new ResourceLocationProvider(locations);
		// One resource set for both pages, so the rule model is checked against the domain model
		// loaded on the first page.
		final ResourceSet resourceSet = new ResourceSetImpl();
		// Creates the default display before the wizard dialog, opened without a parent shell,
		// builds its widgets.
		Display.getDefault();
		Wizard wizard = new Wizard() {

			private RuleModelSelectionPage rulePage;

			public void addPages() {
				DomainModelSelectionPage domainPage = new DomainModelSelectionPage("domain", rloc, resourceSet);
				domainPage.setTitle("Domain model");
				domainPage.setDescription("Load the domain model (.ecore).");
				addPage(domainPage);
				// Given the domain page so it can check that the rule model fits the loaded domain
				// model.
				rulePage = new RuleModelSelectionPage("rules", rloc, resourceSet, domainPage);
				rulePage.setTitle("Rule model");
				rulePage.setDescription("Load the rule model (.emt) and choose its rules.");
				addPage(rulePage);
			}

			public boolean performFinish() {
				// The table holds the rules left after Remove, Restore and Clear.
				Table table = rulePage.getTable();
				System.out.println("Rules chosen:");
				for (int i = 0; i < table.getItemCount(); i++) {
					System.out.println("  " + table.getItem(i).getText());
				}
				return true;
			}
		};
		wizard.setWindowTitle("New mapping model");
		// Blocks until the wizard is finished or cancelled.
		new WizardDialog(null, wizard).open();
	}
}
