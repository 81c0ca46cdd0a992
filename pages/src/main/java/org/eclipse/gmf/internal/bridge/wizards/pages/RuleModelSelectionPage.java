/*
 * A wizard page for choosing an EMT rule model file. It checks that file against the domain
 * package from another page and lists the model's rule names in a one-column table. In
 * loadResource, an EMTModelManager is built for the chosen URI, the domain package is imported,
 * and the model is loaded before the superclass loads the resource. The extension's setResource
 * then calls handleRulemodel, which builds a fresh manager and fills the table. The table and
 * manager fields are shared with the inner extension, whose Remove, Restore and Clear buttons edit
 * the rows.
 */
package org.eclipse.gmf.internal.bridge.wizards.pages;

import de.tuberlin.emt.model.Rule;
import de.tuberlin.emt.model.Transformation;
import de.tuberlin.emt.model.util.EMTModelManager;

import java.io.IOException;
import java.util.Iterator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.gmf.internal.bridge.wizards.WizardUtil;
import org.eclipse.gmf.internal.bridge.wizards.pages.simple.DomainModelSelectionPage;
import org.eclipse.gmf.internal.common.ui.ExtensibleModelSelectionPage;
import org.eclipse.gmf.internal.common.ui.ModelSelectionPageExtension;
import org.eclipse.gmf.internal.common.ui.ResourceLocationProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

public class RuleModelSelectionPage extends ExtensibleModelSelectionPage {

	/**
	 * Replaced on every loadResource and handleRulemodel call, and null until the first one, which
	 * restoreListener checks before refilling.
	 */
	private EMTModelManager modelManager;
	private Table table;
	private TableColumn ruleC; 
	
	/**
	 * Read on every load, so whatever package that page holds at that moment decides whether the
	 * rule model fits.
	 */
	private DomainModelSelectionPage domainModelSelectionPage;
	
	public RuleModelSelectionPage(String pageId,
			ResourceLocationProvider rloc, ResourceSet resourceSet, 
			DomainModelSelectionPage domainModelSelectionPage){
		super(pageId, rloc, resourceSet);
		this.domainModelSelectionPage = domainModelSelectionPage;
		// The table and its buttons are built only when the extension's createControl runs, so
		// table is null before then.
		addExtension("ruleTable", new RuleSeletionExtension());
		
	}
	
	@Override
	protected String getModelFileExtension() {
		return "emt";
	}
	
	private void handleRulemodel(URI uri){
		EPackage loadedDomainModel = domainModelSelectionPage.getContents();
		// The manager is built from the absolute file URI, while setResourceURI keeps the page's
		// URI as given.
		modelManager = new EMTModelManager(URI.createFileURI(WizardUtil.getAbsolutePath(uri)));
		modelManager.setResourceURI(uri);
		// The model is loaded and its rules listed only when it needs the current domain package;
		// otherwise an error is shown and the table is left unchanged.
		if(modelManager.needsPackage(loadedDomainModel)){
			try {
				modelManager.load();
				showRuleTools();
			} catch (IOException e) {
				// Load failures are only printed, so the table keeps whatever rows it had.
				e.printStackTrace();
			} catch (CoreException e) {
				e.printStackTrace();
			}
		}else{
			EMTModelManager.showPackageNotFitsError();
		}
	}
	
	private void showRuleTools(){
		Transformation t = modelManager.getTransformation();
		Iterator iter = t.getRules().iterator();
		while(iter.hasNext()){
			Rule rule = (Rule) iter.next();
			String name = rule.getName();
			// Skipping names already present means loading the same model again adds no duplicate
			// rows.
			if(!contains(name)){
				TableItem it = new TableItem(table, SWT.NULL);
				it.setText(name);
			}
		}
	}
	
	private boolean contains(String rule){
		TableItem[] items = table.getItems();
		for(int i  = 0; i<items.length; i++){
			// Matches the first column's text exactly, case-sensitive.
			if(items[i].getText(0).equals(rule))
				return true;
		}
		return false;
	}
	
	public EMTModelManager getModelManager() {
		return modelManager;
	}

	public Table getTable() {
		return table;
	}
	
	@Override
	protected Resource loadResource(){
		EPackage loadedDomainModel = domainModelSelectionPage.getContents();
		modelManager = new EMTModelManager(URI.createFileURI(WizardUtil.getAbsolutePath(getURI())));
		modelManager.setResourceURI(getURI());
		if(modelManager.needsPackage(loadedDomainModel)){
			try{
				// Unlike handleRulemodel, this path imports the domain package's resource URI
				// before loading. Any failure or mismatch returns null instead of a resource.
				modelManager.importPackages(loadedDomainModel.eResource().getURI());
				modelManager.load();
				return super.loadResource();
			}catch (IOException e){
				e.printStackTrace();
				return null;
			}
			catch(CoreException e){
				e.printStackTrace();
				return null;
			}	
		}
		else{
			EMTModelManager.showPackageNotFoundError();
			return null;
		}
	}
	
	class RuleSeletionExtension implements ModelSelectionPageExtension {

		private String ruleCName = "Rulename found";
		
		/**
		 * Clear empties the rows but keeps modelManager, so Restore can still refill them.
		 */
		SelectionListener clearListener = new SelectionListener(){

			public void widgetSelected(SelectionEvent e) {
				table.removeAll();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				//nothing happens	
			}
			
		};
		
		SelectionListener restoreListener = new SelectionListener(){

			// Restore clears the table and then refills it from the loaded transformation, so rows
			// removed by hand come back; with no rule model loaded, the table is left as it is.
			public void widgetSelected(SelectionEvent e) {
				if(modelManager == null || modelManager.getTransformation() == null)
					return;
				// Clearing first makes the rows come back in the transformation's rule order, not
				// appended after the rows kept by hand.
				clearListener.widgetSelected(e);
				showRuleTools();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				//nothing happens	
			}
			
		};
		
		SelectionListener removeListener = new SelectionListener(){

			public void widgetSelected(SelectionEvent e) {
				int index = table.getSelectionIndex();
				// getSelectionIndex returns -1 when nothing is selected, and SWT.SINGLE allows at
				// most one selected row, so Remove deletes one row or none.
				if(index >= 0)
					table.remove(index);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				//nothing happens	
			}
		};
		
		public void createControl(Composite parent) {
			int width = 200;
			GridData data = new GridData(SWT.LEFT, SWT.TOP, false, false);
			data.heightHint = 200;
			data.widthHint = width;
			table = new Table(parent, SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER |SWT.SINGLE );
			table.setHeaderVisible(true);
			table.setLinesVisible(true);
			table.setLayoutData(data);
			table.setSize(width, 150);
			
			
			ruleC = new TableColumn(table, SWT.LEFT);
			ruleC.setResizable(false);
			// Matches the 200-pixel width hint so the single non-resizable column fills the table.
			ruleC.setWidth(width);
			ruleC.setText(ruleCName);
			
			Composite buttons = new Composite(parent, SWT.NULL);
			// Three equal-width columns, one per button.
			GridLayout gl = new GridLayout(3,true);
			buttons.setLayout(gl);
			data = new GridData(SWT.LEFT,SWT.TOP,false,false);
			data.heightHint = 50;
			data.widthHint = 200;
			buttons.setLayoutData(data);
			
			Button removeButton = new Button(buttons,SWT.PUSH);
			removeButton.setText("&Remove");
			removeButton.addSelectionListener(removeListener);
			
			Button restoreButton = new Button(buttons, SWT.PUSH);
			restoreButton.setText("Re&store");
			restoreButton.addSelectionListener(restoreListener);
						
			Button clearButton = new Button(buttons, SWT.PUSH);
			clearButton.setText("&Clear");
			clearButton.addSelectionListener(clearListener);
			
		}

		public void setResource(Resource resource) {
			// The resource argument is ignored; the table is refilled from the page's current URI
			// through a second manager.
			handleRulemodel(getURI());
		}
	}
}
