package vedit.diagram.edit.helpers;

/**
 * @generated
 */
public class ExcludeslRelEditHelper extends VeditBaseEditHelper {
}
