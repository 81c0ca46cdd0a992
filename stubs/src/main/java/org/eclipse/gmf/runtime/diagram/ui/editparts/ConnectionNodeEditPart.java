/*
 * Stand-in for the GMF runtime's edit part of an edge view, drawn by the figure that
 * createConnectionFigure makes, which can be selected.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editparts.AbstractConnectionEditPart;
import org.eclipse.gef.editpolicies.ConnectionEndpointEditPolicy;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.IMapMode;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.MapModeTypes;
import org.eclipse.gmf.runtime.notation.View;

public abstract class ConnectionNodeEditPart extends AbstractConnectionEditPart implements IGraphicalEditPart {

	public ConnectionNodeEditPart(View view) {
		setModel(view);
	}

	protected void createEditPolicies() {
		createDefaultEditPolicies();
	}

	protected void createDefaultEditPolicies() {
		installEditPolicy(EditPolicy.CONNECTION_ENDPOINTS_ROLE, new ConnectionEndpointEditPolicy());
	}

	protected IFigure createFigure() {
		return createConnectionFigure();
	}

	protected abstract Connection createConnectionFigure();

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
