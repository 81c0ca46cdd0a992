package vedit.diagram.edit.helpers;

/**
 * @generated
 */
public class AltDependencyEditHelper extends VeditBaseEditHelper {
}
