/*
 * Holds one Vmodel instance as seven containment lists: relations, variants, variation points,
 * variability dependencies, alternative forks, fork helpers and alternative dependencies. It
 * exposes them through typed getters and through EMF's reflective eGet, eSet, eUnset and eIsSet,
 * which switch on the VMODEL__* feature IDs. Each list is created lazily by its getter; the
 * reflective methods go through the getters, while eIsSet reads the fields. IDs handled by no case
 * fall through to EObjectImpl.
 */
package vedit.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

import vedit.AltDependency;
import vedit.AltFork;
import vedit.Alt_VP_Fork_Dep;
import vedit.Relation;
import vedit.VariabilityDep;
import vedit.Variant;
import vedit.VariationPoint;
import vedit.VeditPackage;
import vedit.Vmodel;

/**
 * An implementation of the model object '<em><b>Vmodel</b></em>'.
 */
public class VmodelImpl extends EObjectImpl implements Vmodel {
	/**
	 * Each list field stays null until its getter first runs; eIsSet treats null and empty alike
	 * as unset.
	 */
	protected EList rels = null;

	protected EList elems = null;

	protected EList vps = null;

	protected EList deps = null;

	protected EList altforks = null;

	protected EList althelpers = null;

	protected EList altdeps = null;

	protected VmodelImpl() {
		super();
	}

	/**
	 * Returns the Vmodel EClass whose features the VMODEL__* IDs used below index.
	 */
	protected EClass eStaticClass() {
		return VeditPackage.Literals.VMODEL;
	}

	/**
	 * The list is bound to this object and VMODEL__RELS, so adding a Relation makes this Vmodel
	 * its container and takes it out of any previous container; the getter never returns null.
	 */
	public EList getRels() {
		if (rels == null) {
			rels = new EObjectContainmentEList(Relation.class, this, VeditPackage.VMODEL__RELS);
		}
		return rels;
	}

	public EList getElems() {
		if (elems == null) {
			elems = new EObjectContainmentEList(Variant.class, this, VeditPackage.VMODEL__ELEMS);
		}
		return elems;
	}

	public EList getVps() {
		if (vps == null) {
			vps = new EObjectContainmentEList(VariationPoint.class, this, VeditPackage.VMODEL__VPS);
		}
		return vps;
	}

	public EList getDeps() {
		if (deps == null) {
			deps = new EObjectContainmentEList(VariabilityDep.class, this, VeditPackage.VMODEL__DEPS);
		}
		return deps;
	}

	public EList getAltforks() {
		if (altforks == null) {
			altforks = new EObjectContainmentEList(AltFork.class, this, VeditPackage.VMODEL__ALTFORKS);
		}
		return altforks;
	}

	public EList getAlthelpers() {
		if (althelpers == null) {
			althelpers = new EObjectContainmentEList(Alt_VP_Fork_Dep.class, this, VeditPackage.VMODEL__ALTHELPERS);
		}
		return althelpers;
	}

	public EList getAltdeps() {
		if (altdeps == null) {
			altdeps = new EObjectContainmentEList(AltDependency.class, this, VeditPackage.VMODEL__ALTDEPS);
		}
		return altdeps;
	}

	/**
	 * Called when a contained object leaves this Vmodel, for example when it is added to another
	 * container. basicRemove drops it from the matching list without triggering the inverse
	 * removal again, and adds notifications to msgs for the caller to dispatch.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case VeditPackage.VMODEL__RELS:
				return ((InternalEList)getRels()).basicRemove(otherEnd, msgs);
			case VeditPackage.VMODEL__ELEMS:
				return ((InternalEList)getElems()).basicRemove(otherEnd, msgs);
			case VeditPackage.VMODEL__VPS:
				return ((InternalEList)getVps()).basicRemove(otherEnd, msgs);
			case VeditPackage.VMODEL__DEPS:
				return ((InternalEList)getDeps()).basicRemove(otherEnd, msgs);
			case VeditPackage.VMODEL__ALTFORKS:
				return ((InternalEList)getAltforks()).basicRemove(otherEnd, msgs);
			case VeditPackage.VMODEL__ALTHELPERS:
				return ((InternalEList)getAlthelpers()).basicRemove(otherEnd, msgs);
			case VeditPackage.VMODEL__ALTDEPS:
				return ((InternalEList)getAltdeps()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Returns the live list, creating it if needed, so edits through the result change the model;
	 * resolve and coreType make no difference for these features.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case VeditPackage.VMODEL__RELS:
				return getRels();
			case VeditPackage.VMODEL__ELEMS:
				return getElems();
			case VeditPackage.VMODEL__VPS:
				return getVps();
			case VeditPackage.VMODEL__DEPS:
				return getDeps();
			case VeditPackage.VMODEL__ALTFORKS:
				return getAltforks();
			case VeditPackage.VMODEL__ALTHELPERS:
				return getAlthelpers();
			case VeditPackage.VMODEL__ALTDEPS:
				return getAltdeps();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces a list's contents with clear() then addAll(), so newValue must be a Collection;
	 * setting ELEMS to two Variants leaves exactly those two, in that order, contained here, and
	 * previous children lose this container.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case VeditPackage.VMODEL__RELS:
				getRels().clear();
				getRels().addAll((Collection)newValue);
				return;
			case VeditPackage.VMODEL__ELEMS:
				getElems().clear();
				getElems().addAll((Collection)newValue);
				return;
			case VeditPackage.VMODEL__VPS:
				getVps().clear();
				getVps().addAll((Collection)newValue);
				return;
			case VeditPackage.VMODEL__DEPS:
				getDeps().clear();
				getDeps().addAll((Collection)newValue);
				return;
			case VeditPackage.VMODEL__ALTFORKS:
				getAltforks().clear();
				getAltforks().addAll((Collection)newValue);
				return;
			case VeditPackage.VMODEL__ALTHELPERS:
				getAlthelpers().clear();
				getAlthelpers().addAll((Collection)newValue);
				return;
			case VeditPackage.VMODEL__ALTDEPS:
				getAltdeps().clear();
				getAltdeps().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting empties the list rather than nulling the field, and eIsSet then reports the
	 * feature as unset.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case VeditPackage.VMODEL__RELS:
				getRels().clear();
				return;
			case VeditPackage.VMODEL__ELEMS:
				getElems().clear();
				return;
			case VeditPackage.VMODEL__VPS:
				getVps().clear();
				return;
			case VeditPackage.VMODEL__DEPS:
				getDeps().clear();
				return;
			case VeditPackage.VMODEL__ALTFORKS:
				getAltforks().clear();
				return;
			case VeditPackage.VMODEL__ALTHELPERS:
				getAlthelpers().clear();
				return;
			case VeditPackage.VMODEL__ALTDEPS:
				getAltdeps().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the fields instead of calling the getters, so asking whether a feature is set never
	 * allocates a list.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case VeditPackage.VMODEL__RELS:
				return rels != null && !rels.isEmpty();
			case VeditPackage.VMODEL__ELEMS:
				return elems != null && !elems.isEmpty();
			case VeditPackage.VMODEL__VPS:
				return vps != null && !vps.isEmpty();
			case VeditPackage.VMODEL__DEPS:
				return deps != null && !deps.isEmpty();
			case VeditPackage.VMODEL__ALTFORKS:
				return altforks != null && !altforks.isEmpty();
			case VeditPackage.VMODEL__ALTHELPERS:
				return althelpers != null && !althelpers.isEmpty();
			case VeditPackage.VMODEL__ALTDEPS:
				return altdeps != null && !altdeps.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //VmodelImpl
