package vedit;

/**
 * Adds no features; the class id differs from MandatoryDep but the feature ids match.
 */
public interface OptionalDep extends VariabilityDep {

		

} // end OptionalDep
