package vedit.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import vedit.AltFork;
import vedit.VeditPackage;

/**
 * An implementation of the model object '<em><b>Alt Fork</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link vedit.impl.AltForkImpl#getMinRange <em>Min Range</em>}</li>
 *   <li>{@link vedit.impl.AltForkImpl#getMaxRange <em>Max Range</em>}</li>
 *   <li>{@link vedit.impl.AltForkImpl#getID <em>ID</em>}</li>
 * </ul>
 */
public class AltForkImpl extends EObjectImpl implements AltFork {
	/**
	 * The default value of the '{@link #getMinRange() <em>Min Range</em>}' attribute.
	 * @see #getMinRange()
	 */
	protected static final int MIN_RANGE_EDEFAULT = 1;

	/**
	 * The cached value of the '{@link #getMinRange() <em>Min Range</em>}' attribute.
	 * @see #getMinRange()
	 */
	protected int minRange = MIN_RANGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxRange() <em>Max Range</em>}' attribute.
	 * @see #getMaxRange()
	 */
	protected static final int MAX_RANGE_EDEFAULT = 1;

	/**
	 * The cached value of the '{@link #getMaxRange() <em>Max Range</em>}' attribute.
	 * @see #getMaxRange()
	 */
	protected int maxRange = MAX_RANGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getID() <em>ID</em>}' attribute.
	 * @see #getID()
	 */
	protected static final int ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getID() <em>ID</em>}' attribute.
	 * @see #getID()
	 */
	protected int id = ID_EDEFAULT;

	/**
	 * Protected so that instances come from the package factory; the range bounds start at 1 and
	 * the ID at 0.
	 */
	protected AltForkImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return VeditPackage.Literals.ALT_FORK;
	}

	public int getMinRange() {
		return minRange;
	}

	public void setMinRange(int newMinRange) {
		int oldMinRange = minRange;
		minRange = newMinRange;
		// The notification carries the old and new int values, and it fires even when they are
		// equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, VeditPackage.ALT_FORK__MIN_RANGE, oldMinRange, minRange));
	}

	public int getMaxRange() {
		return maxRange;
	}

	/**
	 * Nothing here keeps maxRange at or above minRange, so any pair of ints can be stored.
	 */
	public void setMaxRange(int newMaxRange) {
		int oldMaxRange = maxRange;
		maxRange = newMaxRange;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, VeditPackage.ALT_FORK__MAX_RANGE, oldMaxRange, maxRange));
	}

	public int getID() {
		return id;
	}

	public void setID(int newID) {
		int oldID = id;
		id = newID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, VeditPackage.ALT_FORK__ID, oldID, id));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case VeditPackage.ALT_FORK__MIN_RANGE:
				// Ints are boxed into Integer, as the reflective API needs objects; eSet unboxes
				// them again.
				return new Integer(getMinRange());
			case VeditPackage.ALT_FORK__MAX_RANGE:
				return new Integer(getMaxRange());
			case VeditPackage.ALT_FORK__ID:
				return new Integer(getID());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case VeditPackage.ALT_FORK__MIN_RANGE:
				// A null or non-Integer value here throws an exception rather than being ignored.
				setMinRange(((Integer)newValue).intValue());
				return;
			case VeditPackage.ALT_FORK__MAX_RANGE:
				setMaxRange(((Integer)newValue).intValue());
				return;
			case VeditPackage.ALT_FORK__ID:
				setID(((Integer)newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case VeditPackage.ALT_FORK__MIN_RANGE:
				// Unset puts back the default of 1 for each bound and 0 for the ID.
				setMinRange(MIN_RANGE_EDEFAULT);
				return;
			case VeditPackage.ALT_FORK__MAX_RANGE:
				setMaxRange(MAX_RANGE_EDEFAULT);
				return;
			case VeditPackage.ALT_FORK__ID:
				setID(ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case VeditPackage.ALT_FORK__MIN_RANGE:
				// A feature counts as set only when it differs from its default, so an explicit
				// setMinRange(1) still reads as unset.
				return minRange != MIN_RANGE_EDEFAULT;
			case VeditPackage.ALT_FORK__MAX_RANGE:
				return maxRange != MAX_RANGE_EDEFAULT;
			case VeditPackage.ALT_FORK__ID:
				return id != ID_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the base form, because its attribute values have not been loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (MinRange: ");
		result.append(minRange);
		result.append(", MaxRange: ");
		result.append(maxRange);
		result.append(", ID: ");
		result.append(id);
		result.append(')');
		return result.toString();
	}

} //AltForkImpl
