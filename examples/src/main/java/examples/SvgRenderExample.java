package examples;

import java.io.File;
import java.util.Collections;

import org.eclipse.gmf.internal.runtime.lite.svg.SVGService;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

import pl.edu.agh.cast.ui.common.decorator.ComposedDecorator;
import pl.edu.agh.cast.ui.common.decorator.DecorationWithPosition;
import pl.edu.agh.cast.ui.common.decorator.IDecorableFigure;

/**
 * Renders an SVG file to PNG files beside it: as it is ({@code NAME.png}), with one colour
 * replaced by another ({@code NAME-recoloured.png}), and with a second SVG file as a decoration at
 * its bottom right ({@code NAME-decorated.png}).
 * <p>
 * Arguments: {@code FILE.svg DECORATION.svg FROM TO}, colours as hex ({@code ff0000}); each image
 * is 96 pixels square.
 */
public class SvgRenderExample {

	private static final int SIZE = 96;

	public static void main(String[] args) {
		// The display must exist before the service creates SWT images.
		Display display = new Display();
		String uri = new File(args[0]).toURI().toString();
		final String decorationURI = new File(args[1]).toURI().toString();
		// the platform's part: a decorator registered with the composed decorator
		final IDecorableFigure figure = new IDecorableFigure() {
		};
		// Answers only for this figure and null otherwise. The decoration is 50 % of 96, so 48 px
		// at the bottom right, with absolute offsets of 0.
		ComposedDecorator.getInstance().addDecorator((object, properties) -> object == figure ? Collections
				.singletonList(new DecorationWithPosition(decorationURI, DecorationWithPosition.Position.BOTTOM_RIGHT,
						50, 50, true, 0, 0, 0, 0, false)) : null);

		SVGService service = SVGService.getInstance();
		// Strips only a trailing lower-case ".svg"; any other name is kept whole and the suffix is
		// appended to it.
		String name = args[0].replaceFirst("\\.svg$", "");
		write(service.getImage(uri, SIZE, SIZE), name + ".png");
		write(service.getImage(uri, SIZE, SIZE, null, null, rgb(args[2]), rgb(args[3])), name + "-recoloured.png");
		write(service.getImage(uri, SIZE, SIZE, figure), name + "-decorated.png");
		display.dispose();
	}

	private static RGB rgb(String hex) {
		// "#ff0000" and "ff0000" both give 0xff0000, which is RGB(255, 0, 0).
		int value = Integer.parseInt(hex.replaceFirst("^#", ""), 16);
		return new RGB(value >> 16 & 0xFF, value >> 8 & 0xFF, value & 0xFF);
	}

	private static void write(Image image, String path) {
		ImageLoader loader = new ImageLoader();
		loader.data = new ImageData[] { image.getImageData() };
		loader.save(path, SWT.IMAGE_PNG);
		System.out.println("Wrote " + path + " (" + image.getBounds().width + "x" + image.getBounds().height + ")");
		// The size is read before dispose, and each image is disposed once written.
		image.dispose();
	}
}
