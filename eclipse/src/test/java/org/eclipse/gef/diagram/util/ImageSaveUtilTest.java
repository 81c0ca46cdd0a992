/*
 * Tests the image export utility on a real FigureCanvas holding a 40x30 red rectangle with a 10x10
 * blue one at (10, 5). The utility's result dialogs would hold up the call under test, so
 * closeDialog starts a timer that looks every 100 ms for a shell with the given title, copies its
 * label texts into dialogText and closes it. The tests check saved pixels and size, the format
 * chosen by extension, refusal of unknown formats, and the dialogs shown on failure.
 */
package org.eclipse.gef.diagram.util;

import static org.junit.Assert.*;

import java.io.File;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import pl.edu.agh.cast.thirdparty.util.Messages;

public class ImageSaveUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private Shell shell;

	private FigureCanvas canvas;

	private IFigure figure;

	/** The texts of the dialog that {@link #closeDialog(String)} closed. */
	private final StringBuilder dialogText = new StringBuilder();

	@Before
	public void openCanvas() {
		shell = new Shell(Display.getDefault());
		canvas = new FigureCanvas(shell);
		figure = new RectangleFigure();
		figure.setBackgroundColor(ColorConstants.red);
		figure.setBounds(new Rectangle(0, 0, 40, 30));
		IFigure blue = new RectangleFigure();
		blue.setBackgroundColor(ColorConstants.blue);
		blue.setForegroundColor(ColorConstants.blue);
		blue.setBounds(new Rectangle(10, 5, 10, 10));
		figure.add(blue);
		canvas.setContents(figure);
	}

	@After
	public void closeCanvas() {
		shell.dispose();
	}

	/** Closes the dialog titled <code>title</code> once it opens, keeping its texts. */
	private void closeDialog(final String title) {
		final Display display = Display.getDefault();
		// The callback re-arms itself until the dialog is found, then stops after closing it.
		display.timerExec(100, new Runnable() {
			public void run() {
				for (Shell open : display.getShells()) {
					if (title.equals(open.getText())) {
						collectTexts(open);
						open.close();
						return;
					}
				}
				display.timerExec(100, this);
			}
		});
	}

	/**
	 * Depth-first, so the texts keep the order of the dialog's widget tree.
	 */
	private void collectTexts(Control control) {
		if (control instanceof Label) {
			dialogText.append(((Label) control).getText()).append('\n');
		}
		if (control instanceof org.eclipse.swt.widgets.Composite) {
			for (Control child : ((org.eclipse.swt.widgets.Composite) control).getChildren()) {
				collectTexts(child);
			}
		}
	}

	private static RGB rgb(ImageData data, int x, int y) {
		// Pixel values are read through the palette, so the comparison holds for direct and
		// indexed image data alike.
		return data.palette.getRGB(data.getPixel(x, y));
	}

	@Test
	public void savesTheAreaToTheGivenPathAndNamesTheFileInTheSummary() throws Exception {
		File file = new File(tmp.getRoot(), "area.png");
		closeDialog(Messages.ImageSaveUtil_imageExportedDialogTitle);
		// The area is in figure coordinates, so image pixel (x, y) is figure point (x + 10, y +
		// 5).
		ImageSaveUtil.saveArea(figure, canvas, file.getPath(), ImageSaveUtil.getFormatFromPath(file.getPath()),
				new Rectangle(10, 5, 20, 20));
		ImageData data = new ImageLoader().load(file.getPath())[0];
		assertEquals(20, data.width);
		assertEquals(20, data.height);
		// figure point (15, 10) is blue, (25, 20) red
		assertEquals(new RGB(0, 0, 255), rgb(data, 5, 5));
		assertEquals(new RGB(255, 0, 0), rgb(data, 15, 15));
		// The summary dialog names the file by its absolute path.
		assertTrue(dialogText.toString(), dialogText.indexOf(file.getAbsolutePath()) >= 0);
	}

	@Test
	public void formatFollowsTheExtensionCaseSensitively() {
		assertEquals(SWT.IMAGE_PNG, ImageSaveUtil.getFormatFromPath("a.png"));
		assertEquals(SWT.IMAGE_JPEG, ImageSaveUtil.getFormatFromPath("a.jpg"));
		assertEquals(SWT.IMAGE_JPEG, ImageSaveUtil.getFormatFromPath("a.jpeg"));
		assertEquals(SWT.IMAGE_BMP, ImageSaveUtil.getFormatFromPath("a.bmp"));
		// Only lower-case extensions are known; upper case gives -1.
		assertEquals(-1, ImageSaveUtil.getFormatFromPath("a.PNG"));
	}

	@Test
	public void otherFormatsAreRefusedBeforeAnythingIsDrawn() {
		// A .gif path gets no known format, and saveArea must throw before any file is written.
		File file = new File(tmp.getRoot(), "a.gif");
		try {
			ImageSaveUtil.saveArea(figure, canvas, file.getPath(), ImageSaveUtil.getFormatFromPath(file.getPath()),
					figure.getBounds());
			fail("a .gif path was accepted");
		} catch (IllegalArgumentException e) {
			assertFalse(file.exists());
		}
	}

	@Test
	public void aChosenPathWithoutAKnownExtensionIsNotSavedAndTheUserIsTold() {
		final File file = new File(tmp.getRoot(), "figure");
		final Display display = Display.getDefault();
		shell.open();
		final boolean[] returned = { false };
		// the user types the path into the file dialog and presses Enter, again while it stays open
		display.timerExec(1000, new Runnable() {
			public void run() {
				if (returned[0]) {
					return;
				}
				post(SWT.KeyDown, SWT.CTRL, '\0');
				post(SWT.KeyDown, 0, 'a');
				post(SWT.KeyUp, 0, 'a');
				post(SWT.KeyUp, SWT.CTRL, '\0');
				for (char c : file.getPath().toCharArray()) {
					post(SWT.KeyDown, 0, c);
					post(SWT.KeyUp, 0, c);
				}
				post(SWT.KeyDown, SWT.CR, '\0');
				post(SWT.KeyUp, SWT.CR, '\0');
				display.timerExec(3000, this);
			}
		});
		closeDialog(Messages.ImageSaveUtil_imageExportErrorTitle);
		// The path has no extension, so save shows the error dialog and returns false without
		// writing.
		boolean saved = ImageSaveUtil.save(figure, canvas);
		// Stops the typing timer from firing again.
		returned[0] = true;
		assertFalse(saved);
		assertTrue(dialogText.toString(), dialogText.indexOf(Messages.ImageSaveUtil_imageExportErrorDescription) >= 0);
		assertFalse(file.exists());
	}

	private static void post(int type, int keyCode, char character) {
		Event key = new Event();
		key.type = type;
		key.keyCode = keyCode;
		key.character = character;
		// Queues the synthetic key event on the display as if it came from the keyboard.
		Display.getDefault().post(key);
	}

	@Test
	public void aFailedSaveShowsTheErrorDialog() {
		// The parent folder does not exist, so writing the file fails and the error dialog
		// appears.
		String path = new File(tmp.getRoot(), "missing/a.bmp").getPath();
		closeDialog(Messages.ImageSaveUtil_imageExportErrorTitle);
		ImageSaveUtil.saveArea(figure, canvas, path, SWT.IMAGE_BMP, figure.getBounds());
		assertTrue(dialogText.toString(), dialogText.indexOf(Messages.ImageSaveUtil_imageExportErrorDescription) >= 0);
	}
}
