package vedit;

/**
 * Adds no features of its own; it keeps only the inherited start and end.
 */
public interface MandatoryDep extends VariabilityDep {
	
	
		
} // end MandatoryDep
