/*
 * Abstract base model object that stores two string attributes, each starting from a non-null
 * default, and exposes them both through typed getters and setters and through EMF's reflective
 * feature-ID methods. Setters assign first and then, only when listeners are attached, fire a SET
 * notification carrying the old and new values. The reflective eGet, eSet, eUnset and eIsSet
 * handle this class's two feature IDs and pass any other ID up to EObjectImpl, so subclasses can
 * add their own IDs and delegate the rest back here.
 */
package vedit.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import vedit.VariationElement;
import vedit.VeditPackage;

/**
 * An implementation of the model object '<em><b>Variation Element</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link vedit.impl.VariationElementImpl#getArtifactReferences <em>Artifact References</em>}</li>
 *   <li>{@link vedit.impl.VariationElementImpl#getShortDescription <em>Short Description</em>}</li>
 * </ul>
 * </p>
 */
public abstract class VariationElementImpl extends EObjectImpl implements VariationElement {
	/**
	 * The default value of the '{@link #getArtifactReferences() <em>Artifact References</em>}' attribute.
	 * @see #getArtifactReferences()
	 */
	protected static final String ARTIFACT_REFERENCES_EDEFAULT = "list reference to artifacts (e.g., UC 1)";

	/**
	 * The cached value of the '{@link #getArtifactReferences() <em>Artifact References</em>}' attribute.
	 * @see #getArtifactReferences()
	 */
	protected String artifactReferences = ARTIFACT_REFERENCES_EDEFAULT;

	/**
	 * The default value of the '{@link #getShortDescription() <em>Short Description</em>}' attribute.
	 * @see #getShortDescription()
	 */
	protected static final String SHORT_DESCRIPTION_EDEFAULT = "<...>";

	/**
	 * The cached value of the '{@link #getShortDescription() <em>Short Description</em>}' attribute.
	 * @see #getShortDescription()
	 */
	protected String shortDescription = SHORT_DESCRIPTION_EDEFAULT;

	/**
	 * Protected, so instances only come from subclasses; the attribute fields already hold their
	 * defaults through their initializers before this runs.
	 */
	protected VariationElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return VeditPackage.Literals.VARIATION_ELEMENT;
	}

	public String getArtifactReferences() {
		return artifactReferences;
	}

	public void setArtifactReferences(String newArtifactReferences) {
		// The previous value is captured before the assignment so the notification can report it;
		// null is accepted and stored as is.
		String oldArtifactReferences = artifactReferences;
		artifactReferences = newArtifactReferences;
		// The field changes whether or not anyone listens; the notification object is only built
		// when adapters require it.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, VeditPackage.VARIATION_ELEMENT__ARTIFACT_REFERENCES, oldArtifactReferences, artifactReferences));
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public void setShortDescription(String newShortDescription) {
		String oldShortDescription = shortDescription;
		shortDescription = newShortDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, VeditPackage.VARIATION_ELEMENT__SHORT_DESCRIPTION, oldShortDescription, shortDescription));
	}

	// Feature IDs: 0 = artifact references, 1 = short description
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case VeditPackage.VARIATION_ELEMENT__ARTIFACT_REFERENCES:
				return getArtifactReferences();
			case VeditPackage.VARIATION_ELEMENT__SHORT_DESCRIPTION:
				return getShortDescription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case VeditPackage.VARIATION_ELEMENT__ARTIFACT_REFERENCES:
				// A non-String value throws ClassCastException before anything changes, while null
				// passes the cast and is stored.
				setArtifactReferences((String)newValue);
				return;
			case VeditPackage.VARIATION_ELEMENT__SHORT_DESCRIPTION:
				setShortDescription((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case VeditPackage.VARIATION_ELEMENT__ARTIFACT_REFERENCES:
				// Unset goes through the setter rather than writing the field, so listeners also
				// receive a SET notification for the reset to the default.
				setArtifactReferences(ARTIFACT_REFERENCES_EDEFAULT);
				return;
			case VeditPackage.VARIATION_ELEMENT__SHORT_DESCRIPTION:
				setShortDescription(SHORT_DESCRIPTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case VeditPackage.VARIATION_ELEMENT__ARTIFACT_REFERENCES:
				// Set means different from the default by equals: storing a string equal to the
				// default reports false, while storing null reports true because the default is
				// non-null.
				return ARTIFACT_REFERENCES_EDEFAULT == null ? artifactReferences != null : !ARTIFACT_REFERENCES_EDEFAULT.equals(artifactReferences);
			case VeditPackage.VARIATION_ELEMENT__SHORT_DESCRIPTION:
				return SHORT_DESCRIPTION_EDEFAULT == null ? shortDescription != null : !SHORT_DESCRIPTION_EDEFAULT.equals(shortDescription);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base text; otherwise both values are appended, with null shown
		// as the word null, giving for example "... (ArtifactReferences: a, ShortDescription:
		// null)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (ArtifactReferences: ");
		result.append(artifactReferences);
		result.append(", ShortDescription: ");
		result.append(shortDescription);
		result.append(')');
		return result.toString();
	}

} //VariationElementImpl
