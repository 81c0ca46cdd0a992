/*
 * Abstract base for dependencies that run from a VariationPoint (d_start) to a Variant (d_end).
 * MandatoryDepImpl and OptionalDepImpl extend it and only report their own metaclass. Getters
 * resolve a proxy in either field on demand, cache the loaded object and raise a RESOLVE
 * notification when it changed; the basicGet methods expose the field untouched. Setters replace
 * the field and raise SET, and eGet, eSet, eUnset and eIsSet turn VeditPackage feature IDs into
 * those calls, passing other IDs to EObjectImpl.
 */
package vedit.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import vedit.VariabilityDep;
import vedit.Variant;
import vedit.VariationPoint;
import vedit.VeditPackage;

/**
 * An implementation of the model object '<em><b>Variability Dep</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link vedit.impl.VariabilityDepImpl#getD_start <em>Dstart</em>}</li>
 *   <li>{@link vedit.impl.VariabilityDepImpl#getD_end <em>Dend</em>}</li>
 * </ul>
 */
public abstract class VariabilityDepImpl extends EObjectImpl implements VariabilityDep {
	/**
	 * The cached value of the '{@link #getD_start() <em>Dstart</em>}' reference.
	 * @see #getD_start()
	 */
	protected VariationPoint d_start = null;

	/**
	 * The cached value of the '{@link #getD_end() <em>Dend</em>}' reference.
	 * @see #getD_end()
	 */
	protected Variant d_end = null;

	protected VariabilityDepImpl() {
		super();
	}

	/**
	 * Subclasses override this with their own metaclass.
	 */
	protected EClass eStaticClass() {
		return VeditPackage.Literals.VARIABILITY_DEP;
	}

	public VariationPoint getD_start() {
		// A null or non-proxy field skips resolution. A proxy is swapped for the resolved
		// VariationPoint and kept, so later reads are direct.
		if (d_start != null && d_start.eIsProxy()) {
			InternalEObject oldD_start = (InternalEObject)d_start;
			d_start = (VariationPoint)eResolveProxy(oldD_start);
			// If eResolveProxy hands back the same object, the proxy stays cached and no event is
			// sent.
			if (d_start != oldD_start) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, VeditPackage.VARIABILITY_DEP__DSTART, oldD_start, d_start));
			}
		}
		return d_start;
	}

	public VariationPoint basicGetD_start() {
		return d_start;
	}

	/**
	 * The old value is captured before it is overwritten so the notification can report both
	 * values.
	 */
	public void setD_start(VariationPoint newD_start) {
		VariationPoint oldD_start = d_start;
		d_start = newD_start;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, VeditPackage.VARIABILITY_DEP__DSTART, oldD_start, d_start));
	}

	public Variant getD_end() {
		// The resolved object is cast to Variant, so a result of another type throws
		// ClassCastException here.
		if (d_end != null && d_end.eIsProxy()) {
			InternalEObject oldD_end = (InternalEObject)d_end;
			d_end = (Variant)eResolveProxy(oldD_end);
			if (d_end != oldD_end) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, VeditPackage.VARIABILITY_DEP__DEND, oldD_end, d_end));
			}
		}
		return d_end;
	}

	public Variant basicGetD_end() {
		return d_end;
	}

	public void setD_end(Variant newD_end) {
		Variant oldD_end = d_end;
		d_end = newD_end;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, VeditPackage.VARIABILITY_DEP__DEND, oldD_end, d_end));
	}

	/**
	 * When resolve is true the result matches getD_start or getD_end, including any RESOLVE event
	 * they raise.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case VeditPackage.VARIABILITY_DEP__DSTART:
				if (resolve) return getD_start();
				return basicGetD_start();
			case VeditPackage.VARIABILITY_DEP__DEND:
				if (resolve) return getD_end();
				return basicGetD_end();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case VeditPackage.VARIABILITY_DEP__DSTART:
				setD_start((VariationPoint)newValue);
				return;
			case VeditPackage.VARIABILITY_DEP__DEND:
				setD_end((Variant)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting stores null through the setter, so a SET notification with null as the new value
	 * follows.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case VeditPackage.VARIABILITY_DEP__DSTART:
				setD_start((VariationPoint)null);
				return;
			case VeditPackage.VARIABILITY_DEP__DEND:
				setD_end((Variant)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Set means non-null, even if the value is an unresolved proxy.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case VeditPackage.VARIABILITY_DEP__DSTART:
				return d_start != null;
			case VeditPackage.VARIABILITY_DEP__DEND:
				return d_end != null;
		}
		return super.eIsSet(featureID);
	}

} //VariabilityDepImpl
