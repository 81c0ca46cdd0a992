package vedit.diagram.edit.helpers;

import org.eclipse.gmf.runtime.emf.type.core.edithelper.AbstractEditHelper;

/**
 * @generated
 */
public class VeditBaseEditHelper extends AbstractEditHelper {
}
