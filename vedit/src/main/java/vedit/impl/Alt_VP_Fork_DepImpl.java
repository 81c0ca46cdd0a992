/*
 * Model object joining an AltFork (fork_start) to a VariationPoint (fork_end) through two
 * references. Each getter checks whether its cached field holds a proxy, replaces the proxy with
 * the resolved object and tells listeners; the basicGet variants skip that step. Setters store the
 * new reference and send a SET notification. The reflective eGet, eSet, eUnset and eIsSet map
 * VeditPackage feature IDs onto these accessors and defer unknown IDs to EObjectImpl.
 */
package vedit.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import vedit.AltFork;
import vedit.Alt_VP_Fork_Dep;
import vedit.VariationPoint;
import vedit.VeditPackage;

/**
 * An implementation of the model object '<em><b>Alt Vp Fork Dep</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link vedit.impl.Alt_VP_Fork_DepImpl#getFork_start <em>Fork start</em>}</li>
 *   <li>{@link vedit.impl.Alt_VP_Fork_DepImpl#getFork_end <em>Fork end</em>}</li>
 * </ul>
 */
public class Alt_VP_Fork_DepImpl extends EObjectImpl implements Alt_VP_Fork_Dep {
	/**
	 * The cached value of the '{@link #getFork_start() <em>Fork start</em>}' reference.
	 * @see #getFork_start()
	 */
	protected AltFork fork_start = null;

	/**
	 * The cached value of the '{@link #getFork_end() <em>Fork end</em>}' reference.
	 * @see #getFork_end()
	 */
	protected VariationPoint fork_end = null;

	protected Alt_VP_Fork_DepImpl() {
		super();
	}

	/**
	 * Returns the VeditPackage metaclass that describes this object's two references.
	 */
	protected EClass eStaticClass() {
		return VeditPackage.Literals.ALT_VP_FORK_DEP;
	}

	public AltFork getFork_start() {
		// A null or already resolved field is returned at once. Only a proxy goes through
		// eResolveProxy, and the result is cast to AltFork and cached, so the lookup happens only
		// once.
		if (fork_start != null && fork_start.eIsProxy()) {
			InternalEObject oldFork_start = (InternalEObject)fork_start;
			fork_start = (AltFork)eResolveProxy(oldFork_start);
			// A RESOLVE event, with the proxy as old value, is sent only when resolution produced
			// a different object and a listener wants it.
			if (fork_start != oldFork_start) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, VeditPackage.ALT_VP_FORK_DEP__FORK_START, oldFork_start, fork_start));
			}
		}
		return fork_start;
	}

	/**
	 * Unresolved access that may return a proxy and never notifies.
	 */
	public AltFork basicGetFork_start() {
		return fork_start;
	}

	public void setFork_start(AltFork newFork_start) {
		AltFork oldFork_start = fork_start;
		fork_start = newFork_start;
		// The notification is built after the assignment, so listeners find the new value already
		// in place.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, VeditPackage.ALT_VP_FORK_DEP__FORK_START, oldFork_start, fork_start));
	}

	public VariationPoint getFork_end() {
		// Same path as getFork_start, but the result is cast to VariationPoint, so a resolved
		// object of another type throws ClassCastException.
		if (fork_end != null && fork_end.eIsProxy()) {
			InternalEObject oldFork_end = (InternalEObject)fork_end;
			fork_end = (VariationPoint)eResolveProxy(oldFork_end);
			if (fork_end != oldFork_end) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, VeditPackage.ALT_VP_FORK_DEP__FORK_END, oldFork_end, fork_end));
			}
		}
		return fork_end;
	}

	public VariationPoint basicGetFork_end() {
		return fork_end;
	}

	public void setFork_end(VariationPoint newFork_end) {
		VariationPoint oldFork_end = fork_end;
		fork_end = newFork_end;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, VeditPackage.ALT_VP_FORK_DEP__FORK_END, oldFork_end, fork_end));
	}

	/**
	 * With resolve false the caller gets the field as stored, proxy or not.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case VeditPackage.ALT_VP_FORK_DEP__FORK_START:
				if (resolve) return getFork_start();
				return basicGetFork_start();
			case VeditPackage.ALT_VP_FORK_DEP__FORK_END:
				if (resolve) return getFork_end();
				return basicGetFork_end();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case VeditPackage.ALT_VP_FORK_DEP__FORK_START:
				setFork_start((AltFork)newValue);
				return;
			case VeditPackage.ALT_VP_FORK_DEP__FORK_END:
				setFork_end((VariationPoint)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting is the same as setting null, so it notifies like any other set.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case VeditPackage.ALT_VP_FORK_DEP__FORK_START:
				setFork_start((AltFork)null);
				return;
			case VeditPackage.ALT_VP_FORK_DEP__FORK_END:
				setFork_end((VariationPoint)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * There is no default to compare against, so set means non-null.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case VeditPackage.ALT_VP_FORK_DEP__FORK_START:
				return fork_start != null;
			case VeditPackage.ALT_VP_FORK_DEP__FORK_END:
				return fork_end != null;
		}
		return super.eIsSet(featureID);
	}

} //Alt_VP_Fork_DepImpl
