/*
 * Stand-in for the GMF runtime's base of the edit parts of diagrams and nodes: its model is a
 * notation view, and its edit policies are the defaults that subclasses install.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.IMapMode;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.MapModeTypes;
import org.eclipse.gmf.runtime.notation.View;

public abstract class GraphicalEditPart extends AbstractGraphicalEditPart implements IGraphicalEditPart {

	public GraphicalEditPart(View view) {
		setModel(view);
	}

	protected void createEditPolicies() {
		createDefaultEditPolicies();
	}

	protected void createDefaultEditPolicies() {
	}

	public PreferencesHint getDiagramPreferencesHint() {
		return PreferencesHint.USE_DEFAULTS;
	}

	protected IMapMode getMapMode() {
		return MapModeTypes.IDENTITY_MM;
	}
}
