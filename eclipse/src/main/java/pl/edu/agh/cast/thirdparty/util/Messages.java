/*
 * Texts for the image export dialogs; NLS fills each public static field by name from the messages
 * bundle when the class loads.
 */
package pl.edu.agh.cast.thirdparty.util;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "pl.edu.agh.cast.thirdparty.util.messages"; //$NON-NLS-1$

	public static String ImageSaveUtil_imageExportErrorTitle;

	public static String ImageSaveUtil_imageExportErrorDescription;

	public static String ImageSaveUtil_imageExportedDialogTitle;

	public static String ImageSaveUtil_imageExportedDialogDescription;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
