package vedit.diagram.providers;

import java.util.IdentityHashMap;
import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.MetamodelType;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

import vedit.VeditPackage;
import vedit.diagram.edit.helpers.AltDependencyEditHelper;
import vedit.diagram.edit.helpers.AltForkEditHelper;
import vedit.diagram.edit.helpers.Alt_VP_Fork_DepEditHelper;
import vedit.diagram.edit.helpers.ExcludeslRelEditHelper;
import vedit.diagram.edit.helpers.MandatoryDepEditHelper;
import vedit.diagram.edit.helpers.OptionalDepEditHelper;
import vedit.diagram.edit.helpers.RequiresRelEditHelper;
import vedit.diagram.edit.helpers.VariantEditHelper;
import vedit.diagram.edit.helpers.VariationPointEditHelper;
import vedit.diagram.part.VeditDiagramEditorPlugin;

/**
 * @generated
 */
public class VeditElementTypes {

	/**
	 * @generated
	 */
	private VeditElementTypes() {
	}

	/**
	 * @generated
	 */
	private static Map elements;

	/**
	 * @generated
	 */
	public static final IElementType VariationPoint_1001 = new MetamodelType(VeditPackage.eINSTANCE.getVariationPoint(), new VariationPointEditHelper());

	/**
	 * @generated
	 */
	public static final IElementType Variant_1002 = new MetamodelType(VeditPackage.eINSTANCE.getVariant(), new VariantEditHelper());

	/**
	 * @generated
	 */
	public static final IElementType AltFork_1003 = new MetamodelType(VeditPackage.eINSTANCE.getAltFork(), new AltForkEditHelper());

	/**
	 * @generated
	 */
	public static final IElementType OptionalDep_3001 = new MetamodelType(VeditPackage.eINSTANCE.getOptionalDep(), new OptionalDepEditHelper());

	/**
	 * @generated
	 */
	public static final IElementType MandatoryDep_3002 = new MetamodelType(VeditPackage.eINSTANCE.getMandatoryDep(), new MandatoryDepEditHelper());

	/**
	 * @generated
	 */
	public static final IElementType AltDependency_3003 = new MetamodelType(VeditPackage.eINSTANCE.getAltDependency(), new AltDependencyEditHelper());

	/**
	 * @generated
	 */
	public static final IElementType ExcludeslRel_3004 = new MetamodelType(VeditPackage.eINSTANCE.getExcludeslRel(), new ExcludeslRelEditHelper());

	/**
	 * @generated
	 */
	public static final IElementType RequiresRel_3005 = new MetamodelType(VeditPackage.eINSTANCE.getRequiresRel(), new RequiresRelEditHelper());

	/**
	 * @generated
	 */
	public static final IElementType Alt_VP_Fork_Dep_3006 = new MetamodelType(VeditPackage.eINSTANCE.getAlt_VP_Fork_Dep(), new Alt_VP_Fork_DepEditHelper());

	/**
	 * Icons are the placeholder images in /icons, one per model class, named after it.
	 * 
	 * @generated NOT
	 */
	public static ImageDescriptor getImageDescriptor(ENamedElement element) {
		return ImageDescriptor.createFromFile(VeditElementTypes.class, "/icons/" + element.getName() + ".png"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @generated
	 */
	public static Image getImage(ENamedElement element) {
		ImageRegistry imageRegistry = VeditDiagramEditorPlugin.getInstance().getImageRegistry();
		Image image = imageRegistry.get(element.getName());
		if (image == null) {
			imageRegistry.put(element.getName(), getImageDescriptor(element));
			image = imageRegistry.get(element.getName());
		}
		return image;
	}

	/**
	 * @generated
	 */
	public static ImageDescriptor getImageDescriptor(IAdaptable hint) {
		ENamedElement element = getElement(hint);
		if (element == null) {
			return null;
		}
		return getImageDescriptor(element);
	}

	/**
	 * @generated
	 */
	public static Image getImage(IAdaptable hint) {
		ENamedElement element = getElement(hint);
		if (element == null) {
			return null;
		}
		return getImage(element);
	}

	/**
	 * Returns the model class of the element type that the hint adapts to, or null when it adapts
	 * to none of these types.
	 * 
	 * @generated
	 */
	public static synchronized ENamedElement getElement(IAdaptable hint) {
		Object type = hint.getAdapter(IElementType.class);
		if (elements == null) {
			elements = new IdentityHashMap();
			IElementType[] types = { VariationPoint_1001, Variant_1002, AltFork_1003, OptionalDep_3001, MandatoryDep_3002, AltDependency_3003,
					ExcludeslRel_3004, RequiresRel_3005, Alt_VP_Fork_Dep_3006 };
			for (int i = 0; i < types.length; i++) {
				elements.put(types[i], types[i].getEClass());
			}
		}
		return (ENamedElement) elements.get(type);
	}
}
