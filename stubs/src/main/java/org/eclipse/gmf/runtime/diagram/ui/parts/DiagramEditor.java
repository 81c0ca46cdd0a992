/*
 * Stand-in for the GMF runtime's diagram editor, outside the workbench: it shows a diagram in a GEF
 * viewer beside its palette, deletes the selection (Delete key) and saves (Ctrl+S). GEF's palette
 * viewer cannot start outside the platform, so the palette's drawers and tool entries are shown as
 * plain SWT buttons: pressing one makes the entry's tool the edit domain's active tool.
 */
package org.eclipse.gmf.runtime.diagram.ui.parts;

import java.util.Iterator;

import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;

import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteEntry;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.PaletteSeparator;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gef.requests.GroupRequest;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.gmf.runtime.diagram.ui.editparts.DiagramRootEditPart;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Unlike GMF's DiagramEditor, which is a workbench editor part with a flyout palette and workbench
 * actions, this is a plain abstract class with no editor input or site. Subclasses supply the
 * diagram, the edit part factory and the palette entries, and doSave takes no progress monitor.
 * createPartControl must run before getDiagramGraphicalViewer or deleteSelection is used, since it
 * creates the viewer.
 */
public abstract class DiagramEditor {

	/**
	 * The edit domain gets no editor part, since this class is not one; GMF's editor creates its
	 * domain with itself.
	 */
	private final DefaultEditDomain editDomain = new DefaultEditDomain(null);

	private GraphicalViewer viewer;

	protected abstract Diagram getDiagram();

	protected abstract EditPartFactory getEditPartFactory();

	protected abstract void fillPalette(PaletteRoot root);

	public abstract void doSave() throws Exception;

	public GraphicalViewer getDiagramGraphicalViewer() {
		return viewer;
	}

	public void createPartControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		PaletteRoot root = new PaletteRoot();
		fillPalette(root);
		Composite palette = new Composite(composite, SWT.BORDER);
		palette.setLayout(new GridLayout(1, false));
		palette.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true));
		addPaletteEntries(palette, root);
		viewer = new ScrollingGraphicalViewer();
		viewer.createControl(composite);
		viewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		viewer.getControl().setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		viewer.setRootEditPart(new DiagramRootEditPart());
		viewer.setEditPartFactory(getEditPartFactory());
		editDomain.addViewer(viewer);
		viewer.getControl().addKeyListener(new KeyAdapter() {

			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.DEL) {
					deleteSelection();
				} else if (e.character == 0x13 || e.keyCode == 's' && (e.stateMask & SWT.CTRL) != 0) {
					try {
						doSave();
					} catch (Exception ex) {
						throw new RuntimeException(ex);
					}
				}
			}
		});
		viewer.setContents(getDiagram());
	}

	private void addPaletteEntries(Composite palette, PaletteContainer container) {
		for (Iterator it = container.getChildren().iterator(); it.hasNext();) {
			final PaletteEntry entry = (PaletteEntry) it.next();
			if (entry instanceof PaletteContainer) {
				Label label = new Label(palette, SWT.NONE);
				label.setText(entry.getLabel());
				addPaletteEntries(palette, (PaletteContainer) entry);
			} else if (entry instanceof PaletteSeparator) {
				new Label(palette, SWT.SEPARATOR | SWT.HORIZONTAL).setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			} else if (entry instanceof ToolEntry) {
				Button button = new Button(palette, SWT.PUSH);
				button.setText(entry.getLabel());
				button.setToolTipText(entry.getDescription());
				if (entry.getSmallIcon() != null) {
					button.setImage(entry.getSmallIcon().createImage());
				}
				button.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
				button.addSelectionListener(new SelectionAdapter() {

					public void widgetSelected(SelectionEvent e) {
						editDomain.setActiveTool(((ToolEntry) entry).createTool());
						viewer.getControl().setFocus();
					}
				});
			}
		}
	}

	/**
	 * Deletes the selected elements, as each selected edit part's delete command says.
	 */
	public void deleteSelection() {
		GroupRequest request = new GroupRequest(RequestConstants.REQ_DELETE);
		request.setEditParts(viewer.getSelectedEditParts());
		CompoundCommand command = new CompoundCommand();
		for (Iterator it = viewer.getSelectedEditParts().iterator(); it.hasNext();) {
			command.add(((EditPart) it.next()).getCommand(request));
		}
		Command unwrapped = command.unwrap();
		if (!command.isEmpty() && unwrapped.canExecute()) {
			editDomain.getCommandStack().execute(unwrapped);
		}
	}
}
