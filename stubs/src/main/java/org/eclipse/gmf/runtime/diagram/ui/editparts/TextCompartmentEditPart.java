/*
 * Stand-in for the GMF runtime's edit part of a label view: it shows what the parser prints for
 * the element, follows the element's changes, and edits the text in place through the parser.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.gef.tools.DirectEditManager;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParserEditStatus;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.LabelDirectEditPolicy;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Control;

/**
 * Shows the parser's print string, made with flags 0, in a plain Label, and refreshes it when the
 * view's element changes. A direct-edit request opens a text editor that starts with the parser's
 * edit string and shows the parser's message for text it refuses.
 */
public abstract class TextCompartmentEditPart extends GraphicalEditPart {

	private final Adapter elementListener = new AdapterImpl() {

		public void notifyChanged(Notification notification) {
			if (notification.getEventType() != Notification.REMOVING_ADAPTER) {
				refreshVisuals();
			}
		}
	};

	private EObject listenedElement;

	public TextCompartmentEditPart(View view) {
		super(view);
	}

	public abstract IParser getParser();

	public EObject getParserElement() {
		return getNotationView().getElement();
	}

	protected IFigure createFigure() {
		return new Label();
	}

	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new LabelDirectEditPolicy());
		NonResizableEditPolicy selection = new NonResizableEditPolicy();
		selection.setDragAllowed(false);
		installEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE, selection);
	}

	public void activate() {
		super.activate();
		listenedElement = getParserElement();
		listenedElement.eAdapters().add(elementListener);
	}

	public void deactivate() {
		listenedElement.eAdapters().remove(elementListener);
		super.deactivate();
	}

	protected void refreshVisuals() {
		((Label) getFigure()).setText(getParser().getPrintString(new EObjectAdapter(getParserElement()), 0));
	}

	public void performRequest(Request request) {
		if (RequestConstants.REQ_DIRECT_EDIT.equals(request.getType())) {
			performDirectEdit();
		} else {
			super.performRequest(request);
		}
	}

	/**
	 * Opens a text editor over the label with the parser's edit string; text that the parser does
	 * not accept is refused.
	 */
	protected void performDirectEdit() {
		new DirectEditManager(this, TextCellEditor.class, new CellEditorLocator() {

			public void relocate(CellEditor cellEditor) {
				Rectangle bounds = getFigure().getBounds().getCopy();
				getFigure().translateToAbsolute(bounds);
				Control text = cellEditor.getControl();
				Point size = text.computeSize(SWT.DEFAULT, SWT.DEFAULT);
				text.setBounds(bounds.x, bounds.y, Math.max(size.x + 20, bounds.width), Math.max(size.y, bounds.height));
			}
		}) {

			protected void initCellEditor() {
				final IAdaptable element = new EObjectAdapter(getParserElement());
				getCellEditor().setValue(getParser().getEditString(element, 0));
				getCellEditor().setValidator(new ICellEditorValidator() {

					public String isValid(Object value) {
						IParserEditStatus status = getParser().isValidEditString(element, (String) value);
						return status.isOK() ? null : status.getMessage();
					}
				});
			}
		}.show();
	}
}
