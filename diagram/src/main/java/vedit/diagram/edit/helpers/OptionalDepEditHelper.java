package vedit.diagram.edit.helpers;

/**
 * @generated
 */
public class OptionalDepEditHelper extends VeditBaseEditHelper {
}
