package vedit.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

import vedit.VPType;
import vedit.VariationPoint;
import vedit.VeditPackage;

/**
 * An implementation of the model object '<em><b>Variation Point</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link vedit.impl.VariationPointImpl#getVPname <em>VPname</em>}</li>
 *   <li>{@link vedit.impl.VariationPointImpl#getVPNumber <em>VP Number</em>}</li>
 *   <li>{@link vedit.impl.VariationPointImpl#getVisibility <em>Visibility</em>}</li>
 * </ul>
 * </p>
 */
public class VariationPointImpl extends VariationElementImpl implements VariationPoint {
	/**
	 * The default value of the '{@link #getVPname() <em>VPname</em>}' attribute.
	 * @see #getVPname()
	 */
	protected static final String VPNAME_EDEFAULT = "VariationPoint";

	/**
	 * The cached value of the '{@link #getVPname() <em>VPname</em>}' attribute.
	 * @see #getVPname()
	 */
	protected String vPname = VPNAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getVPNumber() <em>VP Number</em>}' attribute.
	 * @see #getVPNumber()
	 */
	protected static final int VP_NUMBER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getVPNumber() <em>VP Number</em>}' attribute.
	 * @see #getVPNumber()
	 */
	protected int vpNumber = VP_NUMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #getVisibility() <em>Visibility</em>}' attribute.
	 * @see #getVisibility()
	 */
	protected static final VPType VISIBILITY_EDEFAULT = VPType.INTERNAL_LITERAL;

	/**
	 * The cached value of the '{@link #getVisibility() <em>Visibility</em>}' attribute.
	 * @see #getVisibility()
	 */
	protected VPType visibility = VISIBILITY_EDEFAULT;

	protected VariationPointImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return VeditPackage.Literals.VARIATION_POINT;
	}

	public String getVPname() {
		return vPname;
	}

	/**
	 * Feature IDs 2 to 4 continue after the superclass's 0 and 1. Renumbering either class would
	 * break the reflective switches.
	 */
	public void setVPname(String newVPname) {
		String oldVPname = vPname;
		vPname = newVPname;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, VeditPackage.VARIATION_POINT__VPNAME, oldVPname, vPname));
	}

	public int getVPNumber() {
		return vpNumber;
	}

	/**
	 * The int values are boxed into the notification. Feature ID 3 here must stay in step with the
	 * switch statements below.
	 */
	public void setVPNumber(int newVPNumber) {
		int oldVPNumber = vpNumber;
		vpNumber = newVPNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, VeditPackage.VARIATION_POINT__VP_NUMBER, oldVPNumber, vpNumber));
	}

	public VPType getVisibility() {
		return visibility;
	}

	public void setVisibility(VPType newVisibility) {
		VPType oldVisibility = visibility;
		// A null visibility is replaced by INTERNAL_LITERAL, so this field never holds null. A
		// consequence is that setVisibility(null) is indistinguishable from unsetting it.
		visibility = newVisibility == null ? VISIBILITY_EDEFAULT : newVisibility;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, VeditPackage.VARIATION_POINT__VISIBILITY, oldVisibility, visibility));
	}

	// Feature IDs: 2 = VP name, 3 = VP number, 4 = visibility; lower IDs belong to the superclass
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case VeditPackage.VARIATION_POINT__VPNAME:
				return getVPname();
			case VeditPackage.VARIATION_POINT__VP_NUMBER:
				return new Integer(getVPNumber());
			case VeditPackage.VARIATION_POINT__VISIBILITY:
				return getVisibility();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case VeditPackage.VARIATION_POINT__VPNAME:
				setVPname((String)newValue);
				return;
			case VeditPackage.VARIATION_POINT__VP_NUMBER:
				// A null value throws NullPointerException during unboxing, and a non-Integer
				// value throws ClassCastException. Unlike visibility, the number has no null
				// fallback.
				setVPNumber(((Integer)newValue).intValue());
				return;
			case VeditPackage.VARIATION_POINT__VISIBILITY:
				setVisibility((VPType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case VeditPackage.VARIATION_POINT__VPNAME:
				setVPname(VPNAME_EDEFAULT);
				return;
			case VeditPackage.VARIATION_POINT__VP_NUMBER:
				setVPNumber(VP_NUMBER_EDEFAULT);
				return;
			case VeditPackage.VARIATION_POINT__VISIBILITY:
				setVisibility(VISIBILITY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case VeditPackage.VARIATION_POINT__VPNAME:
				return VPNAME_EDEFAULT == null ? vPname != null : !VPNAME_EDEFAULT.equals(vPname);
			case VeditPackage.VARIATION_POINT__VP_NUMBER:
				// The number compares against 0, so an explicit 0 reads as unset.
				return vpNumber != VP_NUMBER_EDEFAULT;
			case VeditPackage.VARIATION_POINT__VISIBILITY:
				// Reference comparison is valid here only because setVisibility stores the same
				// constant instance that eUnset uses, and never stores null.
				return visibility != VISIBILITY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has no loaded attribute values, so only the inherited form is printed.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (VPname: ");
		result.append(vPname);
		result.append(", VPNumber: ");
		result.append(vpNumber);
		result.append(", Visibility: ");
		result.append(visibility);
		result.append(')');
		return result.toString();
	}

} //VariationPointImpl
