package org.eclipse.gmf.codegen.gmfgen.provider;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;
import org.eclipse.gmf.codegen.gmfgen.GMFGenPackage;
import org.eclipse.gmf.codegen.gmfgen.TransRuleToolEntry;
import org.eclipse.gmf.codegen.gmfgen.presentation.EditorPlugin;

/**
 * Item provider for TransRuleToolEntry; it extends EntryBaseItemProvider, so the inherited
 * descriptors and notification handling come from that class.
 */
public class TransRuleToolEntryItemProvider extends EntryBaseItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public TransRuleToolEntryItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// Descriptors are created once per provider; after that the cached list is returned
		// unchanged.
		if (itemPropertyDescriptors == null) {
			// The superclass adds the inherited descriptors first, so these four entries come
			// after them in the property sheet.
			super.getPropertyDescriptors(object);

			addDefaultPropertyDescriptor(object);
			addTransRuleClassNamePropertyDescriptor(object);
			addQualifiedToolNamePropertyDescriptor(object);
			addPalettePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Default feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addDefaultPropertyDescriptor(Object object) {
		// Default is editable, single-line and shown with a boolean value image.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_TransRuleToolEntry_default_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_TransRuleToolEntry_default_feature", "_UI_TransRuleToolEntry_type"),
				 GMFGenPackage.eINSTANCE.getTransRuleToolEntry_Default(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Trans Rule Class Name feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addTransRuleClassNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_TransRuleToolEntry_TransRuleClassName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_TransRuleToolEntry_TransRuleClassName_feature", "_UI_TransRuleToolEntry_type"),
				 GMFGenPackage.eINSTANCE.getTransRuleToolEntry_TransRuleClassName(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Qualified Tool Name feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addQualifiedToolNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_TransRuleToolEntry_qualifiedToolName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_TransRuleToolEntry_qualifiedToolName_feature", "_UI_TransRuleToolEntry_type"),
				 GMFGenPackage.eINSTANCE.getTransRuleToolEntry_QualifiedToolName(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Palette feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addPalettePropertyDescriptor(Object object) {
		// Palette has no value image, so the property sheet shows no type icon for it.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_TransRuleToolEntry_palette_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_TransRuleToolEntry_palette_feature", "_UI_TransRuleToolEntry_type"),
				 GMFGenPackage.eINSTANCE.getTransRuleToolEntry_Palette(),
				 true,
				 false,
				 false,
				 null,
				 null,
				 null));
	}

	/**
	 * This returns the TransRuleToolEntry icon.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/TransRuleToolEntry")); //$NON-NLS-1$
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public String getText(Object object) {
		// The label comes from the create method name; when that is null or empty only the type
		// name is shown, otherwise type name, a space, then the name.
		String label = ((TransRuleToolEntry)object).getCreateMethodName();
		return label == null || label.length() == 0 ?
			getString("_UI_TransRuleToolEntry_type") : //$NON-NLS-1$
			getString("_UI_TransRuleToolEntry_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}
	

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Default, trans rule class name and qualified tool name only need their label refreshed with
		// no content change; any other feature, including inherited ones, is handled by
		// EntryBaseItemProvider.
		switch (notification.getFeatureID(TransRuleToolEntry.class)) {
			// these features only need a label update
			case GMFGenPackage.TRANS_RULE_TOOL_ENTRY__DEFAULT:
			case GMFGenPackage.TRANS_RULE_TOOL_ENTRY__TRANS_RULE_CLASS_NAME:
			case GMFGenPackage.TRANS_RULE_TOOL_ENTRY__QUALIFIED_TOOL_NAME:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return EditorPlugin.INSTANCE;
	}

}
