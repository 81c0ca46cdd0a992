package vedit.diagram.edit.helpers;

/**
 * @generated
 */
public class Alt_VP_Fork_DepEditHelper extends VeditBaseEditHelper {
}
