/*
 * Stand-in for the GMF runtime's canonical edit policy, which keeps the host's child views in step
 * with the semantic children of its element.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.notation.View;

public abstract class CanonicalEditPolicy extends AbstractEditPolicy {

	protected abstract List getSemanticChildrenList();

	protected abstract boolean shouldDeleteView(View view);

	protected abstract String getDefaultFactoryHint();

	protected void refreshSemantic() {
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
