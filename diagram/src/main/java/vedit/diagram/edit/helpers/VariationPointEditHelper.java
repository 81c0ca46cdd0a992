package vedit.diagram.edit.helpers;

/**
 * @generated
 */
public class VariationPointEditHelper extends VeditBaseEditHelper {
}
