/*
 * Stand-in for the CAST UI plug-in's IDecorableFigure, which no registry serves: a figure whose
 * semantic object decorators may decorate.
 */
package pl.edu.agh.cast.ui.common.decorator;

public interface IDecorableFigure {
}
