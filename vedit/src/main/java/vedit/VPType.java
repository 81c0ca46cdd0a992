/*
 * Fixed enumeration of variation point visibility built on EMF's AbstractEnumerator, where the int
 * codes INTERNAL 0 and EXTERNAL 1 each map to one singleton. The private constructor keeps those
 * two objects the only instances, so they can be compared with ==. The three lookup methods turn a
 * literal, a name or a code back into an instance and return null when nothing matches.
 */
package vedit;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class VPType extends AbstractEnumerator {

	public static final int INTERNAL = 0;
		
	public static final int EXTERNAL = 1;
		

	public static final VPType INTERNAL_LITERAL = new VPType(INTERNAL, "internal", "internal");
	public static final VPType EXTERNAL_LITERAL = new VPType(EXTERNAL, "external", "external");
	
	private static final VPType[] VALUES_ARRAY = new VPType[] { INTERNAL_LITERAL, EXTERNAL_LITERAL, };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));


	public static VPType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			VPType result = VALUES_ARRAY[i];
			// Matches on toString(), which AbstractEnumerator returns as the literal; here the
			// name and literal are the same text, so get("external") and getByName("external")
			// agree.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static VPType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			VPType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * An unknown code such as 2 or -1 falls through the switch to null.
	 */
	public static VPType get(int value) {
		switch (value) {
			case INTERNAL: return INTERNAL_LITERAL;
			case EXTERNAL: return EXTERNAL_LITERAL;
		}
		return null;
	}

	private VPType(int value, String name, String literal) {
		super(value, name, literal);
	}


}
