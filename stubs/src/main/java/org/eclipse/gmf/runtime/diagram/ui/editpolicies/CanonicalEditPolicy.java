/*
 * Stand-in for the GMF runtime's canonical edit policy, which keeps the host's child views in step
 * with the semantic children of its element: when it starts, and after each command on the
 * viewer's command stack. A child view whose element is gone from the model, or that
 * shouldDeleteView names, is deleted; a semantic child without a view gets one, placed in a staggered grid.
 * Views of elements that live elsewhere (shortcuts) stay.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackListener;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

public abstract class CanonicalEditPolicy extends AbstractEditPolicy implements CommandStackListener {

	public void activate() {
		super.activate();
		getCommandStack().addCommandStackListener(this);
		refreshSemantic();
	}

	public void deactivate() {
		getCommandStack().removeCommandStackListener(this);
		super.deactivate();
	}

	private CommandStack getCommandStack() {
		return getHost().getViewer().getEditDomain().getCommandStack();
	}

	/**
	 * This stub refreshes after every command on the viewer's command stack, while GMF's policy
	 * refreshes on change notifications from the semantic element.
	 */
	public void commandStackChanged(EventObject event) {
		refreshSemantic();
	}

	protected abstract List getSemanticChildrenList();

	protected abstract boolean shouldDeleteView(View view);

	protected abstract String getDefaultFactoryHint();

	protected void refreshSemantic() {
		View host = (View) getHost().getModel();
		List semanticChildren = new ArrayList(getSemanticChildrenList());
		List orphans = new ArrayList();
		for (Iterator it = host.getChildren().iterator(); it.hasNext();) {
			View view = (View) it.next();
			EObject element = view.getElement();
			if (!view.isSetElement() || semanticChildren.remove(element)) {
				continue;
			}
			if (element == null || element.eContainer() == null && element.eResource() == null || shouldDeleteView(view)) {
				orphans.add(view);
			}
		}
		deleteViews(orphans.iterator());
		for (Iterator it = semanticChildren.iterator(); it.hasNext();) {
			int index = host.getChildren().size();
			Node node = ViewService.getInstance().createNode(new EObjectAdapter((EObject) it.next()), host, getDefaultFactoryHint());
			if (node != null) {
				node.setBounds(new Rectangle(30 + index % 4 * 200, 30 + index / 4 * 180 + index % 2 * 70, -1, -1));
			}
		}
	}

	protected boolean deleteViews(Iterator views) {
		boolean deleted = false;
		while (views.hasNext()) {
			ViewUtil.destroy((View) views.next());
			deleted = true;
		}
		return deleted;
	}

	/**
	 * Runs a command that only brings views in step with the model, outside the command stack.
	 */
	protected void executeCommand(Command command) {
		command.execute();
	}
}
