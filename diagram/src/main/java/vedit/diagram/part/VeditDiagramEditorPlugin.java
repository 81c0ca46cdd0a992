package vedit.diagram.part;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserService;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

import vedit.diagram.providers.VeditParserProvider;
import vedit.diagram.providers.VeditViewProvider;

/**
 * @generated
 */
public class VeditDiagramEditorPlugin extends AbstractUIPlugin {

	/**
	 * @generated
	 */
	private static VeditDiagramEditorPlugin instance;

	/**
	 * The platform creates the plug-in reflectively.
	 * 
	 * @generated
	 */
	public VeditDiagramEditorPlugin() {
	}

	/**
	 * @generated
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		instance = this;
		// the providers that the platform registers for this plug-in
		ViewService.getInstance().addProvider(new VeditViewProvider());
		ParserService.getInstance().addProvider(new VeditParserProvider());
	}

	/**
	 * @generated
	 */
	public static VeditDiagramEditorPlugin getInstance() {
		return instance;
	}

	/**
	 * @generated
	 */
	public void logError(String error) {
		getLog().log(new Status(IStatus.ERROR, getBundle().getSymbolicName(), IStatus.OK, error, null));
	}
}
