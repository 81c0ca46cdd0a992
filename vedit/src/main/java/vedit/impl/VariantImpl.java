package vedit.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

import vedit.Variant;
import vedit.VeditPackage;

/**
 * An implementation of the model object '<em><b>Variant</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link vedit.impl.VariantImpl#getVname <em>Vname</em>}</li>
 *   <li>{@link vedit.impl.VariantImpl#getVNumber <em>VNumber</em>}</li>
 * </ul>
 */
public class VariantImpl extends VariationElementImpl implements Variant {
	/**
	 * The default value of the '{@link #getVname() <em>Vname</em>}' attribute.
	 * @see #getVname()
	 */
	protected static final String VNAME_EDEFAULT = "Variant";

	/**
	 * The cached value of the '{@link #getVname() <em>Vname</em>}' attribute.
	 * @see #getVname()
	 */
	protected String vname = VNAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getVNumber() <em>VNumber</em>}' attribute.
	 * @see #getVNumber()
	 */
	protected static final float VNUMBER_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getVNumber() <em>VNumber</em>}' attribute.
	 * @see #getVNumber()
	 */
	protected float vNumber = VNUMBER_EDEFAULT;

	protected VariantImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return VeditPackage.Literals.VARIANT;
	}

	/**
	 * Ids 2 and 3 are used here because ids 0 and 1 belong to VariationElementImpl.
	 */
	public String getVname() {
		return vname;
	}

	/**
	 * A null name is accepted; eIsSet then counts it as set, because it differs from the default
	 * "Variant".
	 */
	public void setVname(String newVname) {
		String oldVname = vname;
		vname = newVname;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, VeditPackage.VARIANT__VNAME, oldVname, vname));
	}

	public float getVNumber() {
		return vNumber;
	}

	public void setVNumber(float newVNumber) {
		float oldVNumber = vNumber;
		vNumber = newVNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, VeditPackage.VARIANT__VNUMBER, oldVNumber, vNumber));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// The float is boxed into Float; eSet expects a Float back and throws on any other
			// type.
			case VeditPackage.VARIANT__VNAME:
				return getVname();
			case VeditPackage.VARIANT__VNUMBER:
				return new Float(getVNumber());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case VeditPackage.VARIANT__VNAME:
				setVname((String)newValue);
				return;
			case VeditPackage.VARIANT__VNUMBER:
				setVNumber(((Float)newValue).floatValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case VeditPackage.VARIANT__VNAME:
				setVname(VNAME_EDEFAULT);
				return;
			case VeditPackage.VARIANT__VNUMBER:
				setVNumber(VNUMBER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case VeditPackage.VARIANT__VNAME:
				// The default is not null, so this reduces to comparing against "Variant" with
				// equals.
				return VNAME_EDEFAULT == null ? vname != null : !VNAME_EDEFAULT.equals(vname);
			case VeditPackage.VARIANT__VNUMBER:
				// The float is compared exactly to 0.0F, so 0.0 and -0.0 both count as unset.
				return vNumber != VNUMBER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the base form, because its attribute values have not been loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (Vname: ");
		result.append(vname);
		result.append(", VNumber: ");
		result.append(vNumber);
		result.append(')');
		return result.toString();
	}

} //VariantImpl
