/*
 * Stand-in for the GMF runtime's graphical edit part: an edit part whose model is a notation view.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;

public interface IGraphicalEditPart extends GraphicalEditPart {

	PreferencesHint getDiagramPreferencesHint();
}
