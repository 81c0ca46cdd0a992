package examples;

import java.io.File;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

import platform.PluginHost;
import vedit.VeditPackage;
import vedit.diagram.part.VeditDiagramEditor;
import vedit.diagram.part.VeditDiagramEditorPlugin;

/**
 * Opens the variability model of a .vedit file in the vedit diagram editor, in a window. The
 * palette's tools create nodes and links; Delete deletes the selection, a click on a selected label
 * edits it, and Ctrl+S saves the model to its file.
 * <p>
 * Argument: {@code file.vedit}.
 */
public class VeditDiagramExample {

	public static void main(String[] args) throws Exception {
		// the host's part: Eclipse registers the model and starts the diagram plug-in
		EPackage.Registry.INSTANCE.put(VeditPackage.eNS_URI, VeditPackage.eINSTANCE);
		// Maps the "vedit" extension to the XMI factory, so the file named in the argument loads
		// and saves as XMI.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("vedit", new XMIResourceFactoryImpl());
		Display display = new Display();
		// The diagram plug-in is started before the editor is created at the editor line below.
		PluginHost.start(VeditDiagramEditorPlugin.class.getName(), "vedit.diagram");

		Shell shell = new Shell(display);
		// With no argument, args[0] throws ArrayIndexOutOfBoundsException here, before any window
		// opens.
		shell.setText("vedit diagram: " + args[0]);
		shell.setLayout(new FillLayout());
		new VeditDiagramEditor(URI.createFileURI(new File(args[0]).getAbsolutePath())).createPartControl(shell);
		shell.setSize(1100, 750);
		shell.open();
		// Runs the event loop until the window is closed. Only after that is the display disposed.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		display.dispose();
	}
}
