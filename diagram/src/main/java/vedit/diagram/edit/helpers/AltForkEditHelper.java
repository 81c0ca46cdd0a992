package vedit.diagram.edit.helpers;

/**
 * @generated
 */
public class AltForkEditHelper extends VeditBaseEditHelper {
}
