package vedit.diagram.edit.helpers;

/**
 * @generated
 */
public class MandatoryDepEditHelper extends VeditBaseEditHelper {
}
