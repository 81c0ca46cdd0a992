package org.eclipse.gef.diagram.util;

import java.io.File;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;

import pl.edu.agh.cast.thirdparty.util.Messages;
import pl.edu.agh.cast.ui.common.dialog.FileExportedDialog;

public class ImageSaveUtil {

	private static Logger log = Logger.getLogger(ImageSaveUtil.class);

	private static final String BMP_FILTER = "*.bmp";
	private static final String JPG_FILTER = "*.jpg;*.jpeg";
	private static final String PNG_FILTER = "*.png";

	private static final String[] ALLOWED_EXTENSIONS = { PNG_FILTER, JPG_FILTER, BMP_FILTER };

	/**
	 * Save figure as image, using path designated by user. The file format is
	 * determined by the extension of the chosen path.
	 * 
	 * @param rootFigure
	 *            - figure to be saved
	 * @param figureCanvas
	 *            - SWT control on which the figure should be drawn
	 * @param saveFilePath
	 *            - not used; the path is chosen by the user
	 * @param format
	 *            - not used; the format is taken from the chosen path
	 */
	public static boolean save(final IFigure rootFigure, final Control figureCanvas, String saveFilePath, int format) {
		// saveFilePath and format are ignored; the user picks the path in a dialog and the format
		// follows its extension, so this behaves exactly like save(rootFigure, figureCanvas).
		return saveArea(rootFigure, figureCanvas, rootFigure.getBounds());
	}

	/**
	 * Save figure as image with extension determined by <code>format</code>
	 * parameter, using the given path
	 * 
	 * @param rootFigure
	 *            - figure to be saved
	 * @param figureCanvas
	 *            - SWT control on which the figure should be drawn
	 * @param saveFilePath
	 *            - the absolute path to file that the image should be saved to
	 * @param format
	 *            - the file format that the image should be stored in
	 * @param bounds
	 *            - boundaries specifying which part of a figure should be
	 *            saved. The point [0, 0] corresponds to top left corner of
	 *            figure bounds.
	 */
	public static void saveArea(IFigure rootFigure, Control figureCanvas, String saveFilePath, int format,
			Rectangle bounds) {
		// Only PNG, JPEG and BMP pass; any other code, including the -1 that getFormatFromPath
		// returns for an unknown extension, throws IllegalArgumentException before anything is
		// drawn.
		switch (format) {
		case SWT.IMAGE_PNG:
		case SWT.IMAGE_JPEG:
		case SWT.IMAGE_BMP:
			break;
		default:
			throw new IllegalArgumentException("Save format not supported");
		}
		saveFigureAreaAsImage(rootFigure, figureCanvas, saveFilePath, format, bounds);
	}

	/**
	 * Save figure as image, using path designated by user. The file format is
	 * determined by the extension of the chosen path.
	 * 
	 * @param rootFigure
	 *            - figure to be saved
	 * @param figureCanvas
	 *            - SWT control on which the figure should be drawn
	 */
	public static boolean save(IFigure rootFigure, Control figureCanvas) {
		return saveArea(rootFigure, figureCanvas, rootFigure.getBounds());
	}

	/**
	 * Save figure as image with extension determined by the extension of the
	 * path chosen by the user.
	 * 
	 * @param rootFigure
	 *            - figure to be saved
	 * @param figureCanvas
	 *            - SWT control on which the figure should be drawn
	 * @param bounds
	 *            - boundaries specifying which part of a figure should be saved
	 */
	public static boolean saveArea(IFigure rootFigure, Control figureCanvas, Rectangle bounds) {
		// Passing -1 as format shows all three extension filters; true asks before replacing an
		// existing file.
		String saveFilePath = getSaveFilePath(true, -1);
		// Null means the user cancelled the dialog, and the caller gets false without anything
		// being saved.
		if (saveFilePath == null) {
			return false;
		}
		int format = getFormatFromPath(saveFilePath);
		// A chosen path without a known extension gives format -1: the user is told that the image
		// could not be saved, and the caller gets false.
		if (format == -1) {
			MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.ImageSaveUtil_imageExportErrorTitle,
					Messages.ImageSaveUtil_imageExportErrorDescription);
			return false;
		}
		saveArea(rootFigure, figureCanvas, saveFilePath, format, bounds);
		return true;
	}

	/**
	 * Opens dialog for the user to select a path to save image file to. If
	 * approved, returns the absolute String path.
	 */
	public static String getSaveFilePath(boolean askForOverwrite, int format) {

		// The dialog is parented to the active shell of the default display, so this must run on
		// the UI thread.
		FileDialog fileDialog = new FileDialog(Display.getDefault().getActiveShell(), SWT.SAVE | SWT.APPLICATION_MODAL);
		String[] filterExtensions = ALLOWED_EXTENSIONS;
		if (format == SWT.IMAGE_BMP) {
			filterExtensions = new String[] { BMP_FILTER };
		} else if (format == SWT.IMAGE_JPEG) {
			filterExtensions = new String[] { JPG_FILTER };
		} else if (format == SWT.IMAGE_PNG) {
			filterExtensions = new String[] { PNG_FILTER };
		}
		fileDialog.setFilterExtensions(filterExtensions);
		fileDialog.setOverwrite(askForOverwrite);
		return fileDialog.open();
	}

	/**
	 * Matching is case-sensitive: "a.PNG" yields -1. Each ".jpg" and ".jpeg" maps to JPEG.
	 */
	public static int getFormatFromPath(String saveFilePath) {
		int format = -1;
		if (saveFilePath.endsWith(".jpeg") || saveFilePath.endsWith(".jpg")) {
			format = SWT.IMAGE_JPEG;
		} else if (saveFilePath.endsWith(".bmp")) {
			format = SWT.IMAGE_BMP;
		} else if (saveFilePath.endsWith(".png")) {
			format = SWT.IMAGE_PNG;
		}
		return format;
	}

	/**
	 * Generates image data representing the drawn <code>rootFigure</code>
	 * 
	 * @param rootFigure
	 *            - figure to be taken image data of
	 * @param figureCanvas
	 *            - SWT control on which the figure should be drawn
	 * @param bounds
	 *            - boundaries specifying which part of a figure should be saved
	 */
	final public static ImageData getImageDataForArea(IFigure rootFigure, final Control figureCanvas, Rectangle bounds) {
		// This GC is only a source of colours, font and line settings for the image GC; it is
		// disposed once painting is done.
		final GC figureCanvasGC = new GC(figureCanvas);

		org.eclipse.swt.graphics.Rectangle swtBounds = new org.eclipse.swt.graphics.Rectangle(bounds.x, bounds.y,
				bounds.width, bounds.height);
		// The image has the full bounds rectangle, but translating by (-x, -y) below moves the
		// figure point (x, y) to the image origin. For bounds (10, 20, 100, 50), figure point (10,
		// 20) lands on pixel (0, 0), giving a 100x50 capture.
		Image img = new Image(null, swtBounds);
		GC imageGC = new GC(img);

		imageGC.setBackground(figureCanvasGC.getBackground());
		imageGC.setForeground(figureCanvasGC.getForeground());
		imageGC.setFont(figureCanvasGC.getFont());
		imageGC.setLineStyle(figureCanvasGC.getLineStyle());
		imageGC.setLineWidth(figureCanvasGC.getLineWidth());
		imageGC.setXORMode(figureCanvasGC.getXORMode());
		imageGC.setAntialias(SWT.ON);

		Graphics imgGraphics = new SWTGraphics(imageGC);
		imgGraphics.translate(-bounds.x, -bounds.y);
		rootFigure.paint(imgGraphics);

		// Pixel data is copied out before the image and both GCs are disposed, so the result stays
		// valid after the native resources are released.
		ImageData result = img.getImageData();
		figureCanvasGC.dispose();
		imageGC.dispose();
		img.dispose();
		return result;
	}

	/**
	 * Saves given image data as file to the given path
	 */
	public static void saveImageDataAsImage(ImageData imgData, String saveFilePath, int format, boolean showSummary) {
		// ImageLoader saves an array of frames; a single frame is written here.
		ImageData[] imageData = new ImageData[1];
		imageData[0] = imgData;

		ImageLoader imgLoader = new ImageLoader();
		imgLoader.data = imageData;

		try {
			imgLoader.save(saveFilePath, format);
			if (showSummary) {
				showSummary(saveFilePath);
			}
		} catch (Exception e) {
			log.error("Problem with saving image to : " + saveFilePath, e);
			MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.ImageSaveUtil_imageExportErrorTitle,
					Messages.ImageSaveUtil_imageExportErrorDescription);
		}
	}

	/**
	 * Saves image of a <code>rootFigure</code> to file of path
	 * <code>saveFilePath</code>.
	 * 
	 * @param rootFigure
	 *            - figure to be saved
	 * @param figureCanvas
	 *            - SWT control on which the figure should be drawn
	 * @param saveFilePath
	 *            - path of file the image should be saved to
	 * @param format
	 *            - the file format that the image should be stored in
	 * @param bounds
	 *            - boundaries specifying which part of a figure should be saved
	 */
	public static void saveFigureAreaAsImage(IFigure rootFigure, Control figureCanvas, String saveFilePath,
			int format, Rectangle bounds) {
		final ImageData imgData = getImageDataForArea(rootFigure, figureCanvas, bounds);
		// Always shows the summary dialog after a successful save.
		saveImageDataAsImage(imgData, saveFilePath, format, true);
	}

	public static void showSummary(String saveFilePath) {
		File exportedFile = new File(saveFilePath);
		FileExportedDialog fileExportedDialog = new FileExportedDialog(Display.getDefault().getActiveShell(),
				exportedFile, Messages.ImageSaveUtil_imageExportedDialogTitle,
				Messages.ImageSaveUtil_imageExportedDialogDescription);
		fileExportedDialog.open();
	}
}
