/*
 * Stand-in for the GMF runtime's command: a model change that can tell whether it can run, and
 * runs. Diagram edit parts hand it to GEF through ICommandProxy.
 */
package org.eclipse.gmf.runtime.common.core.command;

public interface ICommand {

	boolean canExecute();

	void execute();
}
