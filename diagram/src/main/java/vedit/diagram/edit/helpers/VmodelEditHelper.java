package vedit.diagram.edit.helpers;

/**
 * @generated
 */
public class VmodelEditHelper extends VeditBaseEditHelper {
}
