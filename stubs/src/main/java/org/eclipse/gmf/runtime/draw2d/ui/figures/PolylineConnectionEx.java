/*
 * Stand-in for the GMF runtime's connection figure; draw2d's polyline connection does the drawing.
 */
package org.eclipse.gmf.runtime.draw2d.ui.figures;

import org.eclipse.draw2d.PolylineConnection;

public class PolylineConnectionEx extends PolylineConnection {
}
