package vedit.diagram.edit.helpers;

/**
 * @generated
 */
public class VariantEditHelper extends VeditBaseEditHelper {
}
