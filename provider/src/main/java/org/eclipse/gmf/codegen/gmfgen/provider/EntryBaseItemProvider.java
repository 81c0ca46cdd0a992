package org.eclipse.gmf.codegen.gmfgen.provider;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;
import org.eclipse.gmf.codegen.gmfgen.EntryBase;
import org.eclipse.gmf.codegen.gmfgen.GMFGenPackage;
import org.eclipse.gmf.codegen.gmfgen.presentation.EditorPlugin;

/**
 * Item provider for the palette entries' common part: the property sheet entries and label
 * refresh of EntryBase's attributes, for the providers of its subclasses.
 */
public class EntryBaseItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public EntryBaseItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			// Must run first: it creates the cached list that the descriptors below are added to,
			// and the null check keeps them from being added twice.
			super.getPropertyDescriptors(object);

			// Each name also forms part of the properties keys, e.g. "title" looks up
			// "_UI_EntryBase_title_feature" for the display name.
			addPropertyDescriptor("title", GMFGenPackage.eINSTANCE.getEntryBase_Title());
			addPropertyDescriptor("description", GMFGenPackage.eINSTANCE.getEntryBase_Description());
			addPropertyDescriptor("largeIconPath", GMFGenPackage.eINSTANCE.getEntryBase_LargeIconPath());
			addPropertyDescriptor("smallIconPath", GMFGenPackage.eINSTANCE.getEntryBase_SmallIconPath());
			addPropertyDescriptor("createMethodName", GMFGenPackage.eINSTANCE.getEntryBase_CreateMethodName());
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for one of EntryBase's attributes.
	 */
	protected void addPropertyDescriptor(String name, EStructuralFeature feature) {
		// The cast requires the factory given to the constructor to be a
		// ComposeableAdapterFactory. Every attribute is settable, single-line and unsorted, with
		// no category or filter flags.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_EntryBase_" + name + "_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_EntryBase_" + name + "_feature", "_UI_EntryBase_type"),
				 feature,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This handles model notifications: a change of any EntryBase attribute refreshes the label
	 * only.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(EntryBase.class)) {
			case GMFGenPackage.ENTRY_BASE__TITLE:
			case GMFGenPackage.ENTRY_BASE__DESCRIPTION:
			case GMFGenPackage.ENTRY_BASE__LARGE_ICON_PATH:
			case GMFGenPackage.ENTRY_BASE__SMALL_ICON_PATH:
			case GMFGenPackage.ENTRY_BASE__CREATE_METHOD_NAME:
				// The flags false, true mean no content refresh and a label update only, since
				// these attributes add or remove no children.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// The "_UI_EntryBase_..." strings used by the descriptors are looked up in this locator.
		return EditorPlugin.INSTANCE;
	}

}
