package vedit;

/**
 * Adds no features; the class id is REQUIRES_REL, its ends come from Relation.
 */
public interface RequiresRel extends Relation {
	

	
	
} // end RequiresRel
