package org.eclipse.gmf.internal.common.ui;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * A wizard page that picks a model: a location field, with a button that browses for files of the
 * page's model file extension, and a button that loads the model at that location. The controls of
 * the page's extensions follow, and each extension is given the resource of every model loaded.
 */
public abstract class ExtensibleModelSelectionPage extends WizardPage {

	private final ResourceLocationProvider rloc;

	private final ResourceSet resourceSet;

	/**
	 * Insertion order decides the order of extension controls and of setResource calls; adding an
	 * id again replaces the extension in place.
	 */
	private final Map extensions = new LinkedHashMap();

	private Text uriText;

	private Resource resource;

	protected ExtensibleModelSelectionPage(String pageId, ResourceLocationProvider rloc, ResourceSet resourceSet) {
		super(pageId);
		this.rloc = rloc;
		this.resourceSet = resourceSet;
	}

	/**
	 * Extensions must be added before createControl, which builds their controls only once.
	 */
	public void addExtension(String id, ModelSelectionPageExtension extension) {
		extensions.put(id, extension);
	}

	protected abstract String getModelFileExtension();

	public void createControl(Composite parent) {
		Composite plate = new Composite(parent, SWT.NONE);
		plate.setLayout(new GridLayout());
		Composite locationRow = new Composite(plate, SWT.NONE);
		// Four columns: label, location field, Browse and Load.
		locationRow.setLayout(new GridLayout(4, false));
		locationRow.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		new Label(locationRow, SWT.NONE).setText("&Location:");
		uriText = new Text(locationRow, SWT.SINGLE | SWT.BORDER);
		uriText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		URI location = rloc.getLocation(getModelFileExtension());
		if (location != null) {
			// File URIs show as plain paths, which getURI turns back into file URIs.
			uriText.setText(location.isFile() ? location.toFileString() : location.toString());
		}
		Button browseButton = new Button(locationRow, SWT.PUSH);
		browseButton.setText("&Browse...");
		browseButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				FileDialog dialog = new FileDialog(getShell(), SWT.OPEN);
				dialog.setFilterExtensions(new String[] { "*." + getModelFileExtension() });
				String path = dialog.open();
				if (path != null) {
					uriText.setText(path);
				}
			}
		});
		Button loadButton = new Button(locationRow, SWT.PUSH);
		loadButton.setText("L&oad");
		loadButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				load();
			}
		});
		for (Iterator it = extensions.values().iterator(); it.hasNext();) {
			((ModelSelectionPageExtension) it.next()).createControl(plate);
		}
		setControl(plate);
	}

	/**
	 * The location in the field: a URI, or a file path; null while the field is empty.
	 */
	public URI getURI() {
		String location = uriText.getText().trim();
		if (location.length() == 0) {
			return null;
		}
		URI uri = URI.createURI(location);
		// Text without a scheme is a path, made absolute against the working directory:
		// "shop.ecore" becomes a file URI under it.
		return uri.isRelative() ? URI.createFileURI(new File(location).getAbsolutePath()) : uri;
	}

	/**
	 * The resource of the model loaded last, or null when none is, or the last load failed.
	 */
	protected Resource getResource() {
		return resource;
	}

	/**
	 * Loads the model at {@link #getURI()} into the wizard's resource set.
	 *
	 * @return the model's resource, or null when it cannot be used
	 */
	protected Resource loadResource() {
		return resourceSet.getResource(getURI(), true);
	}

	private void load() {
		// Cleared first, so a good load removes the message of an earlier failure.
		setErrorMessage(null);
		try {
			resource = loadResource();
		} catch (RuntimeException e) {
			resource = null;
			setErrorMessage("The model cannot be loaded: " + e.getMessage());
		}
		// A null resource, from a subclass that rejects the model, reaches no extension.
		if (resource != null) {
			for (Iterator it = extensions.values().iterator(); it.hasNext();) {
				((ModelSelectionPageExtension) it.next()).setResource(resource);
			}
		}
	}
}
