/*
 * Stand-in for the CAST UI plug-in's ColorUtil, which no registry serves: only the member that
 * SVGService calls.
 */
package pl.edu.agh.cast.ui.util;

import org.eclipse.swt.graphics.RGB;

public class ColorUtil {

	/**
	 * @return the colour as SVG writes it, e.g. <code>#ff8000</code>
	 */
	public static String convertRGBToString(RGB rgb) {
		return String.format("#%02x%02x%02x", rgb.red, rgb.green, rgb.blue);
	}
}
