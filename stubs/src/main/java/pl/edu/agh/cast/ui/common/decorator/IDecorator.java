/*
 * Stand-in for the CAST UI plug-in's decorators, which the platform registers with
 * ComposedDecorator; no registry serves them.
 */
package pl.edu.agh.cast.ui.common.decorator;

import java.util.Collection;
import java.util.List;

public interface IDecorator {

	/**
	 * @return the decorations of the given object, taking only the given properties into account
	 *         when they are not <code>null</code>
	 */
	List<DecorationWithPosition> decorate(IDecorableFigure object, Collection<String> considerProperties);
}
