package org.eclipse.gmf.internal.runtime.lite.svg;

import java.awt.image.BufferedImage;

import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;

/**
 * Conversions between AWT and SWT images.
 */
public class SVGUtil {

	/**
	 * @return the pixels of the AWT image as SWT image data of the same size, keeping each pixel's
	 *         alpha
	 */
	public static ImageData toSWT(Device device, BufferedImage awtImage) {
		int width = awtImage.getWidth();
		int height = awtImage.getHeight();
		ImageData data = new ImageData(width, height, 24, new PaletteData(0xFF0000, 0xFF00, 0xFF));
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int argb = awtImage.getRGB(x, y);
				// For ARGB 0x80FF0000 the pixel is 0xFF0000 and the unsigned shift gives alpha
				// 128; a signed shift would give -128.
				data.setPixel(x, y, argb & 0xFFFFFF);
				data.setAlpha(x, y, argb >>> 24);
			}
		}
		return data;
	}
}
