/*
 * Model object linking one AltFork (alt_start) to one Variant (alt_end) through two references,
 * each stored in a field that may hold an unloaded proxy. Typed getters resolve and cache a proxy
 * when read, basicGet methods return the field as is, and setters replace the field and notify
 * listeners. The reflective eGet, eSet, eUnset and eIsSet map VeditPackage feature IDs onto these
 * accessors and pass any other ID to EObjectImpl.
 */
package vedit.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import vedit.AltDependency;
import vedit.AltFork;
import vedit.Variant;
import vedit.VeditPackage;

/**
 * An implementation of the model object '<em><b>Alt Dependency</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link vedit.impl.AltDependencyImpl#getAlt_start <em>Alt start</em>}</li>
 *   <li>{@link vedit.impl.AltDependencyImpl#getAlt_end <em>Alt end</em>}</li>
 * </ul>
 */
public class AltDependencyImpl extends EObjectImpl implements AltDependency {
	/**
	 * The cached value of the '{@link #getAlt_start() <em>Alt start</em>}' reference.
	 * @see #getAlt_start()
	 */
	protected AltFork alt_start = null;

	/**
	 * The cached value of the '{@link #getAlt_end() <em>Alt end</em>}' reference.
	 * @see #getAlt_end()
	 */
	protected Variant alt_end = null;

	protected AltDependencyImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return VeditPackage.Literals.ALT_DEPENDENCY;
	}

	public AltFork getAlt_start() {
		// Only a non-null proxy is resolved: if alt_start holds proxy P and eResolveProxy returns
		// AltFork A, the field becomes A and listeners get RESOLVE(P, A). Later calls skip this
		// block because A is not a proxy.
		if (alt_start != null && alt_start.eIsProxy()) {
			InternalEObject oldAlt_start = (InternalEObject)alt_start;
			alt_start = (AltFork)eResolveProxy(oldAlt_start);
			if (alt_start != oldAlt_start) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, VeditPackage.ALT_DEPENDENCY__ALT_START, oldAlt_start, alt_start));
			}
		}
		return alt_start;
	}

	/**
	 * Reads the field without resolving, so it may return a proxy; eGet uses this when resolve is
	 * false.
	 */
	public AltFork basicGetAlt_start() {
		return alt_start;
	}

	/**
	 * The SET notification carries the old and new values and is sent whenever listeners want it,
	 * even if the value did not change.
	 */
	public void setAlt_start(AltFork newAlt_start) {
		AltFork oldAlt_start = alt_start;
		alt_start = newAlt_start;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, VeditPackage.ALT_DEPENDENCY__ALT_START, oldAlt_start, alt_start));
	}

	public Variant getAlt_end() {
		if (alt_end != null && alt_end.eIsProxy()) {
			InternalEObject oldAlt_end = (InternalEObject)alt_end;
			alt_end = (Variant)eResolveProxy(oldAlt_end);
			if (alt_end != oldAlt_end) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, VeditPackage.ALT_DEPENDENCY__ALT_END, oldAlt_end, alt_end));
			}
		}
		return alt_end;
	}

	public Variant basicGetAlt_end() {
		return alt_end;
	}

	public void setAlt_end(Variant newAlt_end) {
		Variant oldAlt_end = alt_end;
		alt_end = newAlt_end;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, VeditPackage.ALT_DEPENDENCY__ALT_END, oldAlt_end, alt_end));
	}

	/**
	 * The resolve flag chooses between the resolving getter and the raw field; coreType is only
	 * forwarded for IDs not handled here.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case VeditPackage.ALT_DEPENDENCY__ALT_START:
				if (resolve) return getAlt_start();
				return basicGetAlt_start();
			case VeditPackage.ALT_DEPENDENCY__ALT_END:
				if (resolve) return getAlt_end();
				return basicGetAlt_end();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue is cast to the reference type, so another type throws ClassCastException, while
	 * null clears the reference.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case VeditPackage.ALT_DEPENDENCY__ALT_START:
				setAlt_start((AltFork)newValue);
				return;
			case VeditPackage.ALT_DEPENDENCY__ALT_END:
				setAlt_end((Variant)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case VeditPackage.ALT_DEPENDENCY__ALT_START:
				setAlt_start((AltFork)null);
				return;
			case VeditPackage.ALT_DEPENDENCY__ALT_END:
				setAlt_end((Variant)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Only null counts as unset, so a stored proxy reports as set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case VeditPackage.ALT_DEPENDENCY__ALT_START:
				return alt_start != null;
			case VeditPackage.ALT_DEPENDENCY__ALT_END:
				return alt_end != null;
		}
		return super.eIsSet(featureID);
	}

} //AltDependencyImpl
