/*
 * Stand-in for the GMF runtime's GEF command that runs a GMF command, so that edit policies can
 * hand model changes to GEF's command stack.
 */
package org.eclipse.gmf.runtime.diagram.ui.commands;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.common.core.command.ICommand;

/**
 * Undo does nothing in this stub, unlike GMF, which undoes the command.
 */
public class ICommandProxy extends Command {

	private final ICommand command;

	public ICommandProxy(ICommand command) {
		this.command = command;
	}

	public boolean canExecute() {
		return command.canExecute();
	}

	public void execute() {
		command.execute();
	}
}
