package vedit;

/**
 * Adds no features; it keeps only the Relation start and end, indices 0 and 1.
 */
public interface ExcludeslRel extends Relation {
	

} // end ExcludeslRel
