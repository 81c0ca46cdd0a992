package vedit.diagram.edit.helpers;

/**
 * @generated
 */
public class RequiresRelEditHelper extends VeditBaseEditHelper {
}
