/*
 * Tests the SVG rendering service by checking the pixels it produces. Each test renders SVG text
 * or a file from a temporary folder at a requested size, copies the image data and disposes the
 * image, then checks colour and alpha at chosen pixels. A static block registers one decorator
 * with the composed decorator, so a decoration test only sets a figure's list before each render.
 * The service is one shared instance, so the test that turns print mode on turns it off again in a
 * finally block.
 */
package org.eclipse.gmf.internal.runtime.lite.svg;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import pl.edu.agh.cast.ui.common.decorator.ComposedDecorator;
import pl.edu.agh.cast.ui.common.decorator.DecorationWithPosition;
import pl.edu.agh.cast.ui.common.decorator.DecorationWithPosition.Position;
import pl.edu.agh.cast.ui.common.decorator.IDecorableFigure;

public class SVGServiceTest {

	/**
	 * The rule gives each test a fresh directory, which is deleted when the test ends.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final RGB RED = new RGB(255, 0, 0);
	private static final RGB BLUE = new RGB(0, 0, 255);
	private static final RGB WHITE = new RGB(255, 255, 255);
	private static final RGB BLACK = new RGB(0, 0, 0);

	/** A figure whose decorations the registered decorator hands out, as the platform's would. */
	private static class Figure implements IDecorableFigure {
		/**
		 * The registered decorator hands out this list, and the decoration test replaces it before
		 * every render.
		 */
		List<DecorationWithPosition> decorations;
	}

	static {
		// The first call creates the default display, so SWT images can be made before any test
		// runs.
		Display.getDefault();
		// The decorator returns null for any object that is not a Figure.
		ComposedDecorator.getInstance().addDecorator(
				(object, properties) -> object instanceof Figure ? ((Figure) object).decorations : null);
	}

	/**
	 * The shared instance keeps its state between tests, including its cache and print mode.
	 */
	private final SVGService service = SVGService.getInstance();

	/** A w x h picture: the left half red, the right half transparent. */
	private static String halfRed(int w, int h) {
		return "<svg xmlns='http://www.w3.org/2000/svg' width='" + w + "' height='" + h + "'>"
				+ "<rect x='0' y='0' width='" + w / 2 + "' height='" + h + "' fill='#ff0000'/></svg>";
	}

	private static ImageData data(Image image) {
		// The data is copied before the image is disposed, so callers get the pixels without
		// holding a native image.
		ImageData data = image.getImageData();
		image.dispose();
		return data;
	}

	private static RGB rgb(ImageData data, int x, int y) {
		// The palette turns the raw pixel value into an RGB, whether the data uses direct or
		// indexed colour.
		return data.palette.getRGB(data.getPixel(x, y));
	}

	private String file(String name, String content) throws Exception {
		File f = tmp.newFile(name);
		Files.write(f.toPath(), content.getBytes("UTF-8"));
		// The service takes a URI string, not a file path.
		return f.toURI().toString();
	}

	@Test
	public void rendersSvgBytesAtTheGivenSizeKeepingTransparency() {
		// A 10x10 picture drawn at 40x20 stretches the red half over x 0 to 19, so (5,10) is
		// opaque red and (35,10) has alpha 0.
		ImageData data = data(service.getImage(halfRed(10, 10).getBytes(), 40, 20));
		assertEquals(40, data.width);
		assertEquals(20, data.height);
		assertEquals(RED, rgb(data, 5, 10));
		assertEquals(255, data.getAlpha(5, 10));
		assertEquals(0, data.getAlpha(35, 10));
	}

	@Test
	public void replacesMappedColoursInFillAndStyleWhateverTheirCase() throws Exception {
		String uri = file("c.svg", "<svg xmlns='http://www.w3.org/2000/svg' width='20' height='10'>"
				+ "<rect width='10' height='10' fill='#ff0000'/>"
				+ "<rect x='10' width='10' height='10' style='fill:#FF0000'/></svg>");
		// The lowercase fill attribute and the uppercase style value are both mapped from red to
		// blue.
		ImageData data = data(service.getImage(uri, 20, 10, null, null, RED, BLUE));
		assertEquals(BLUE, rgb(data, 5, 5));
		assertEquals(BLUE, rgb(data, 15, 5));
		// With no mapping the same file still renders red, so the mapping did not change the file.
		assertEquals(RED, rgb(data(service.getImage(uri, 20, 10)), 5, 5));
	}

	/** @return x, y, width and height of the black pixels */
	private static List<Integer> blackBox(ImageData data) {
		// If no pixel is black, the result for 48x48 is 48, 48, -48, -48, which fails any expected
		// box.
		int minX = data.width, minY = data.height, maxX = -1, maxY = -1;
		for (int x = 0; x < data.width; x++) {
			for (int y = 0; y < data.height; y++) {
				if (BLACK.equals(rgb(data, x, y))) {
					minX = Math.min(minX, x);
					minY = Math.min(minY, y);
					maxX = Math.max(maxX, x);
					maxY = Math.max(maxY, y);
				}
			}
		}
		// Example: black columns 33 to 44 give x 33 and width 44 - 33 + 1 = 12.
		return Arrays.asList(minX, minY, maxX - minX + 1, maxY - minY + 1);
	}

	@Test
	public void overlaysDecorationsAtTheirPositionsWithOffsets() throws Exception {
		String base = file("base.svg", "<svg xmlns='http://www.w3.org/2000/svg' width='48' height='48'>"
				+ "<rect width='48' height='48' fill='#ffffff'/></svg>");
		// The viewBox with preserveAspectRatio none stretches the black square over whatever size
		// the decoration is given.
		String badge = file("badge.svg", "<svg xmlns='http://www.w3.org/2000/svg' width='1' height='1' x='0' y='0'"
				+ " viewBox='0 0 10 10' preserveAspectRatio='none'><rect width='10' height='10' fill='#000000'/></svg>");
		Figure figure = new Figure();
		// each case: position, size, percentage size, offsets (left, right, top, bottom), percentage
		// offsets, and the expected x and y of the badge; 25 % of 48 is 12 pixels, 10 % is 4
		Object[][] cases = { { Position.TOP_LEFT, 25, true, 0, 0, 0, 0, false, 0, 0 },
				{ Position.CENTER, 25, true, 0, 0, 0, 0, false, 18, 18 },
				{ Position.CENTER_RIGHT, 25, true, 0, 0, 0, 0, false, 36, 18 },
				{ Position.BOTTOM_RIGHT, 25, true, 2, 5, 0, 4, false, 33, 32 },
				{ Position.TOP_CENTER, 25, true, 10, 0, 25, 0, true, 22, 12 },
				{ Position.BOTTOM_LEFT, 6, false, 0, 0, 0, 0, false, 0, 42 } };
		// Bottom right, 12 pixels: 48 - 12 = 36, plus left 2 minus right 5 gives x 33, and 36
		// minus bottom 4 gives y 32. Percentage offsets at the top centre: 18 + 4 gives x 22, and
		// a top offset of 12 gives y 12.
		for (Object[] c : cases) {
			int size = (Integer) c[1];
			figure.decorations = Collections.singletonList(new DecorationWithPosition(badge, (Position) c[0], size,
					size, (Boolean) c[2], (Integer) c[3], (Integer) c[4], (Integer) c[5], (Integer) c[6],
					(Boolean) c[7]));
			// A percentage size is taken of the 48-pixel base: 48 * 25 / 100 = 12. An absolute
			// size such as 6 is used as it is.
			int pixels = (Boolean) c[2] ? 48 * size / 100 : size;
			// The position name is the assertion message, so a failure names its case.
			assertEquals(String.valueOf(c[0]), Arrays.asList(c[8], c[9], pixels, pixels),
					blackBox(data(service.getImage(base, 48, 48, figure))));
		}
	}

	@Test
	public void displayModeServesRepeatRequestsFromTheCache() throws Exception {
		String uri = file("cached.svg", halfRed(10, 10));
		// This first render fills the cache for this URI at 10x10.
		assertEquals(RED, rgb(data(service.getImage(uri, 10, 10)), 2, 2));
		// The file on disk now draws blue in place of red.
		Files.write(new File(tmp.getRoot(), "cached.svg").toPath(), halfRed(10, 10).replace("ff0000", "0000ff")
				.getBytes());
		// Still red: the same URI and size are served from the cache, not from the changed file.
		assertEquals(RED, rgb(data(service.getImage(uri, 10, 10)), 2, 2));
		// another size, a property list or print mode renders the file again
		assertEquals(BLUE, rgb(data(service.getImage(uri, 12, 12)), 2, 2));
		// Passing a property list, even an empty one, skips the cache.
		assertEquals(BLUE, rgb(data(service.getImage(uri, 10, 10, null, Collections.<String> emptyList())), 2, 2));
		service.setPrintMode(true);
		try {
			assertEquals(BLUE, rgb(data(service.getImage(uri, 10, 10)), 2, 2));
		} finally {
			service.setPrintMode(false);
		}
	}

	@Test
	public void printModeTurnsFullyTransparentPixelsIntoTheTransparentPixel() throws Exception {
		// The canvas size must be set before the buffered image is taken.
		SimpleImageTranscoder transcoder = service.loadDocument(halfRed(10, 10).getBytes());
		transcoder.setCanvasSize(10, 10);
		ImageData data = SVGUtil.toSWT(Display.getDefault(), transcoder.getBufferedImage());
		service.convertTransparencyTypeToTransparentPixel(data);
		assertEquals(new RGB(255, 255, 254), data.palette.getRGB(data.transparentPixel));
		// (7,2) lies in the transparent right half, so it becomes the transparent pixel, while
		// (2,2) stays red.
		assertEquals(data.transparentPixel, data.getPixel(7, 2));
		assertEquals(RED, rgb(data, 2, 2));
	}
}
