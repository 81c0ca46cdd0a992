/*
 * Builds a draw2d figure of a rounded rectangle linked to two labelled ellipses, shows it on a
 * canvas in an SWT window, and saves images of it through ImageSaveUtil. Both the button listener
 * and the start-up runnable use the same figure and canvas, and both run on the UI thread inside
 * the event loop. Saves asked for on the command line export the figure's whole bounds, with the
 * format taken from each path's extension.
 */
package examples;

import java.io.File;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Ellipse;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.RoundedRectangle;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.diagram.util.ImageSaveUtil;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Opens a window with a small draw2d figure. Each path given as an argument is saved when the
 * window opens, in the format its extension names; "Save image..." saves the figure through
 * {@link ImageSaveUtil#save(IFigure, org.eclipse.swt.widgets.Control)}, where the user picks the
 * path. A save shows the summary dialog; a path of another format is refused.
 */
public class FigureExportExample {

	public static void main(final String[] args) {
		final Display display = new Display();
		Shell shell = new Shell(display);
		shell.setText("Figure export");
		shell.setLayout(new GridLayout());
		final FigureCanvas canvas = new FigureCanvas(shell);
		canvas.setLayoutData(new GridData(GridData.FILL_BOTH));
		final IFigure figure = createFigure();
		canvas.setContents(figure);
		Button button = new Button(shell, SWT.PUSH);
		button.setText("Save image...");
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// save returns whether an image was written to the path the user chose.
				System.out.println(ImageSaveUtil.save(figure, canvas) ? "Saved the figure" : "Not saved");
			}
		});
		shell.setSize(360, 300);
		shell.open();
		// asyncExec queues the saves, so they run once the loop below starts dispatching, after
		// the shell is open.
		display.asyncExec(new Runnable() {
			public void run() {
				for (int i = 0; i < args.length; i++) {
					// A relative argument is resolved against the working directory.
					String path = new File(args[i]).getAbsolutePath();
					try {
						// The area passed is the figure's own bounds, so the whole figure is
						// exported.
						ImageSaveUtil.saveArea(figure, canvas, path, ImageSaveUtil.getFormatFromPath(path), figure
								.getBounds());
						System.out.println("Saved " + path);
					} catch (IllegalArgumentException ex) {
						System.out.println("Refused " + path + ": " + ex.getMessage());
					}
				}
			}
		});
		// Events are dispatched until the window is closed, and the display is disposed after
		// that.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		display.dispose();
	}

	/** A variation point with two variants. */
	private static IFigure createFigure() {
		Figure root = new Figure();
		root.setOpaque(true);
		root.setBackgroundColor(ColorConstants.white);
		root.setLayoutManager(new XYLayout());
		// 300x200 fits inside the 360x300 shell, which also holds the button.
		root.setPreferredSize(new Dimension(300, 200));
		RoundedRectangle point = new RoundedRectangle();
		point.setBackgroundColor(ColorConstants.lightBlue);
		point.setLayoutManager(new XYLayout());
		point.add(new Label("Colour"), new Rectangle(10, 10, 80, 20));
		root.add(point, new Rectangle(100, 20, 100, 40));
		String[] variants = { "Red", "Blue" };
		for (int i = 0; i < variants.length; i++) {
			Ellipse variant = new Ellipse();
			variant.setBackgroundColor(i == 0 ? ColorConstants.red : ColorConstants.blue);
			// The two ellipses sit at x 30 and x 190, y 130, each 80x40.
			Rectangle bounds = new Rectangle(30 + i * 160, 130, 80, 40);
			root.add(variant, bounds);
			Label name = new Label(variants[i]);
			name.setBorder(new LineBorder());
			// The label is centred over its ellipse: x + 20 for a 40-wide label on an 80-wide
			// ellipse, with its top 25 pixels above.
			root.add(name, new Rectangle(bounds.x + 20, bounds.y - 25, 40, 18));
			PolylineConnection link = new PolylineConnection();
			// The link runs from (150,60), the bottom centre of the rectangle at 100,20 sized
			// 100x40, to the top centre of the variant's label.
			link.setPoints(new PointList(new int[] { 150, 60, bounds.x + 40, bounds.y - 25 }));
			root.add(link);
		}
		return root;
	}
}
