/*
 * Stand-in for the GMF runtime's base of the edit parts of diagrams, nodes and labels: its model is
 * a notation view, its children are the view's children and its connections the view's edges, and
 * it follows changes of the view. Its edit policies are the defaults that subclasses install.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.IMapMode;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.MapModeTypes;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.View;

public abstract class GraphicalEditPart extends AbstractGraphicalEditPart implements IGraphicalEditPart {

	private final Adapter viewListener = new AdapterImpl() {

		public void notifyChanged(Notification notification) {
			handleNotificationEvent(notification);
		}
	};

	public GraphicalEditPart(View view) {
		setModel(view);
	}

	public View getNotationView() {
		return (View) getModel();
	}

	/**
	 * Listens to the view before the edit policies start, so that the views a canonical policy
	 * makes on activation get their edit parts.
	 */
	public void activate() {
		getNotationView().eAdapters().add(viewListener);
		super.activate();
	}

	public void deactivate() {
		super.deactivate();
		getNotationView().eAdapters().remove(viewListener);
	}

	protected void handleNotificationEvent(Notification notification) {
		Object feature = notification.getFeature();
		if (feature == NotationPackage.VIEW__CHILDREN) {
			refreshChildren();
		} else if (feature == NotationPackage.VIEW__SOURCE_EDGES) {
			refreshSourceConnections();
		} else if (feature == NotationPackage.VIEW__TARGET_EDGES) {
			refreshTargetConnections();
		} else if (feature == NotationPackage.NODE__BOUNDS) {
			refreshVisuals();
		}
	}

	protected List getModelChildren() {
		return getNotationView().getChildren();
	}

	protected List getModelSourceConnections() {
		return getNotationView().getSourceEdges();
	}

	protected List getModelTargetConnections() {
		return getNotationView().getTargetEdges();
	}

	protected void createEditPolicies() {
		createDefaultEditPolicies();
	}

	/**
	 * Installs nothing in this stub; GMF installs the component and semantic policies.
	 */
	protected void createDefaultEditPolicies() {
	}

	public PreferencesHint getDiagramPreferencesHint() {
		return PreferencesHint.USE_DEFAULTS;
	}

	/**
	 * Outside the platform there is no adapter manager: the edit part adapts only to what it is.
	 */
	public Object getAdapter(Class key) {
		return key.isInstance(this) ? this : null;
	}

	/**
	 * Always identity in this stub; GMF takes the map mode from the diagram's root.
	 */
	protected IMapMode getMapMode() {
		return MapModeTypes.IDENTITY_MM;
	}
}
