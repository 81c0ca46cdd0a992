/*
 * Stand-in for the CAST UI plug-in's FileExportedDialog, which no registry serves: a plain JFace
 * message dialog that tells the user which file was exported.
 */
package pl.edu.agh.cast.ui.common.dialog;

import java.io.File;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

public class FileExportedDialog extends MessageDialog {

	public FileExportedDialog(Shell parentShell, File exportedFile, String title, String description) {
		super(parentShell, title, null, description + "\n" + exportedFile.getAbsolutePath(), INFORMATION,
				new String[] { IDialogConstants.OK_LABEL }, 0);
	}
}
