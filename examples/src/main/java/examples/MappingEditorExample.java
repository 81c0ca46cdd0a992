package examples;

import java.io.File;

import org.eclipse.gmf.mappings.presentation.MyGMFMapEditor;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

import platform.Workspace;

/**
 * Opens a window with the mapping model editor on a mapping model, as the platform opens an
 * editor on a workspace file: the packages of the rule model that its canvas mapping names are
 * loaded first, then the mapping model, shown as a tree in which each transformation rule mapping
 * shows the rule it resolves to.
 * <p>
 * Argument: {@code file.gmfmap}; the rule model, tool model and domain model it refers to lie where
 * its references say.
 */
public class MappingEditorExample {

	public static void main(String[] args) throws Exception {
		// The packages and factories must be registered before the editor loads the file.
		TransRuleMappingExample.registerModels();
		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setLayout(new FillLayout());
		MyGMFMapEditor editor = new MyGMFMapEditor();
		// init comes before createPartControl, as the workbench does; the editor needs its site
		// and input to build its controls.
		editor.init(Workspace.editorSite(), Workspace.editorInput(new File(args[0])));
		editor.createPartControl(shell);
		shell.setText(editor.getPartName());
		shell.setSize(1000, 500);
		shell.open();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		// The editor is disposed before the display, whose resources its controls use.
		editor.dispose();
		display.dispose();
	}
}
