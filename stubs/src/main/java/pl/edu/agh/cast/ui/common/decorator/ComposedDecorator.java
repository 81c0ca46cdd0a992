/*
 * Stand-in for the CAST UI plug-in's ComposedDecorator, which no registry serves: it gathers the
 * decorations of every decorator registered with addDecorator (the platform's part, done by the
 * host: an example or a test).
 */
package pl.edu.agh.cast.ui.common.decorator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ComposedDecorator {

	private static final ComposedDecorator INSTANCE = new ComposedDecorator();

	private final List<IDecorator> decorators = new ArrayList<IDecorator>();

	public static ComposedDecorator getInstance() {
		return INSTANCE;
	}

	public void addDecorator(IDecorator decorator) {
		decorators.add(decorator);
	}

	public List<DecorationWithPosition> decorate(IDecorableFigure object, Collection<String> considerProperties) {
		List<DecorationWithPosition> decorations = new ArrayList<DecorationWithPosition>();
		for (IDecorator decorator : decorators) {
			List<DecorationWithPosition> found = decorator.decorate(object, considerProperties);
			if (found != null) {
				decorations.addAll(found);
			}
		}
		return decorations;
	}

	/**
	 * @return a string that differs when the decorations of the object differ
	 */
	public String getDecorationHash(IDecorableFigure object) {
		StringBuilder hash = new StringBuilder();
		for (DecorationWithPosition d : decorate(object, null)) {
			hash.append('|').append(d.getDecorationURI()).append(',').append(d.getPosition()).append(',')
					.append(d.getWidth()).append(',').append(d.getHeight()).append(',').append(d.isPercentageSize())
					.append(',').append(d.getLeftOffset()).append(',').append(d.getRightOffset()).append(',')
					.append(d.getTopOffset()).append(',').append(d.getBottomOffset()).append(',')
					.append(d.isPercentageOffset());
		}
		return hash.toString();
	}
}
