/*
 * Abstract base for relations between two VariationElements, stored as r_start and r_end.
 * RequiresRelImpl and ExcludeslRelImpl extend it and only change the metaclass they report.
 * Reading either reference through its getter resolves a proxy and caches the result, while
 * basicGet returns the raw field. Setters overwrite the field and notify listeners, and the
 * reflective methods route RELATION__RSTART and RELATION__REND to these accessors, which
 * subclasses inherit unchanged.
 */
package vedit.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import vedit.Relation;
import vedit.VariationElement;
import vedit.VeditPackage;

/**
 * An implementation of the model object '<em><b>Relation</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link vedit.impl.RelationImpl#getR_end <em>Rend</em>}</li>
 *   <li>{@link vedit.impl.RelationImpl#getR_start <em>Rstart</em>}</li>
 * </ul>
 */
public abstract class RelationImpl extends EObjectImpl implements Relation {
	/**
	 * The cached value of the '{@link #getR_end() <em>Rend</em>}' reference.
	 * @see #getR_end()
	 */
	protected VariationElement r_end = null;

	/**
	 * The cached value of the '{@link #getR_start() <em>Rstart</em>}' reference.
	 * @see #getR_start()
	 */
	protected VariationElement r_start = null;

	protected RelationImpl() {
		super();
	}

	/**
	 * Subclasses override this to report their own metaclass; because the class is abstract, only
	 * subclass instances exist.
	 */
	protected EClass eStaticClass() {
		return VeditPackage.Literals.RELATION;
	}

	public VariationElement getR_end() {
		// Trace: r_end holds proxy P and eResolveProxy returns element E, so r_end becomes E and
		// listeners get RESOLVE(P, E). The next call sees that E is not a proxy and returns it
		// directly.
		if (r_end != null && r_end.eIsProxy()) {
			InternalEObject oldR_end = (InternalEObject)r_end;
			r_end = (VariationElement)eResolveProxy(oldR_end);
			if (r_end != oldR_end) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, VeditPackage.RELATION__REND, oldR_end, r_end));
			}
		}
		return r_end;
	}

	/**
	 * Does not resolve, so it may return a proxy.
	 */
	public VariationElement basicGetR_end() {
		return r_end;
	}

	/**
	 * Accepts any VariationElement or null and reports both the old and the new value in the SET
	 * notification.
	 */
	public void setR_end(VariationElement newR_end) {
		VariationElement oldR_end = r_end;
		r_end = newR_end;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, VeditPackage.RELATION__REND, oldR_end, r_end));
	}

	public VariationElement getR_start() {
		if (r_start != null && r_start.eIsProxy()) {
			InternalEObject oldR_start = (InternalEObject)r_start;
			r_start = (VariationElement)eResolveProxy(oldR_start);
			if (r_start != oldR_start) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, VeditPackage.RELATION__RSTART, oldR_start, r_start));
			}
		}
		return r_start;
	}

	public VariationElement basicGetR_start() {
		return r_start;
	}

	public void setR_start(VariationElement newR_start) {
		VariationElement oldR_start = r_start;
		r_start = newR_start;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, VeditPackage.RELATION__RSTART, oldR_start, r_start));
	}

	/**
	 * Feature IDs not matched here fall through to EObjectImpl.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case VeditPackage.RELATION__REND:
				if (resolve) return getR_end();
				return basicGetR_end();
			case VeditPackage.RELATION__RSTART:
				if (resolve) return getR_start();
				return basicGetR_start();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The cast to VariationElement throws ClassCastException for other types; null clears the
	 * reference.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case VeditPackage.RELATION__REND:
				setR_end((VariationElement)newValue);
				return;
			case VeditPackage.RELATION__RSTART:
				setR_start((VariationElement)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case VeditPackage.RELATION__REND:
				setR_end((VariationElement)null);
				return;
			case VeditPackage.RELATION__RSTART:
				setR_start((VariationElement)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Only null is tested, so a proxy still counts as set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case VeditPackage.RELATION__REND:
				return r_end != null;
			case VeditPackage.RELATION__RSTART:
				return r_start != null;
		}
		return super.eIsSet(featureID);
	}

} //RelationImpl
