/*
 * Stand-in for the GMF runtime's map modes: diagrams here are drawn in pixels, so one logical unit
 * is one pixel.
 */
package org.eclipse.gmf.runtime.draw2d.ui.mapmode;

public class MapModeTypes {

	public static final IMapMode IDENTITY_MM = new IMapMode() {

		public int DPtoLP(int deviceUnit) {
			return deviceUnit;
		}
	};
}
