package org.eclipse.gmf.codegen.gmfgen.provider;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.provider.ChangeNotifier;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IChangeNotifier;
import org.eclipse.emf.edit.provider.IDisposable;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.gmf.codegen.gmfgen.GMFGenPackage;

/**
 * The factory the generator model's editor adapts the transformation-rule objects through: it
 * creates one item provider for each class and hands their viewer notifications on to its
 * listeners.
 */
public class GMFGenItemProviderAdapterFactory extends AdapterFactoryImpl implements ComposeableAdapterFactory, IChangeNotifier, IDisposable {
	/**
	 * This keeps track of the root adapter factory that delegates to this adapter factory.
	 */
	protected ComposedAdapterFactory parentAdapterFactory;

	/**
	 * This is used to implement {@link org.eclipse.emf.edit.provider.IChangeNotifier}.
	 */
	protected IChangeNotifier changeNotifier = new ChangeNotifier();

	/**
	 * This keeps track of all the supported types checked by {@link #isFactoryForType isFactoryForType}.
	 */
	protected Collection supportedTypes = new ArrayList();

	/**
	 * Each provider is created on first request and is then shared by every object of its class.
	 */
	protected RuleItemProvider ruleItemProvider;

	protected RuleModelItemProvider ruleModelItemProvider;

	protected TransRuleToolEntryItemProvider transRuleToolEntryItemProvider;

	public GMFGenItemProviderAdapterFactory() {
		supportedTypes.add(IEditingDomainItemProvider.class);
		supportedTypes.add(IStructuredItemContentProvider.class);
		supportedTypes.add(ITreeItemContentProvider.class);
		supportedTypes.add(IItemLabelProvider.class);
		supportedTypes.add(IItemPropertySource.class);
	}

	/**
	 * One provider of each kind serves all objects of its class; other classes get none.
	 */
	@Override
	protected Adapter createAdapter(Notifier target) {
		// The package test keeps classifier IDs of other packages, which may coincide numerically,
		// from being matched here.
		if (target instanceof EObject && ((EObject)target).eClass().getEPackage() == GMFGenPackage.eINSTANCE) {
			switch (((EObject)target).eClass().getClassifierID()) {
				case GMFGenPackage.RULE:
					if (ruleItemProvider == null) {
						ruleItemProvider = new RuleItemProvider(this);
					}
					return ruleItemProvider;
				case GMFGenPackage.RULE_MODEL:
					if (ruleModelItemProvider == null) {
						ruleModelItemProvider = new RuleModelItemProvider(this);
					}
					return ruleModelItemProvider;
				case GMFGenPackage.TRANS_RULE_TOOL_ENTRY:
					if (transRuleToolEntryItemProvider == null) {
						transRuleToolEntryItemProvider = new TransRuleToolEntryItemProvider(this);
					}
					return transRuleToolEntryItemProvider;
			}
		}
		// Classes of this package without a case, such as Palette, get no adapter and so no label
		// or properties from this factory.
		return null;
	}

	/**
	 * This returns the root adapter factory that contains this factory.
	 */
	public ComposeableAdapterFactory getRootAdapterFactory() {
		// Walks up the chain of parents, so factories nested in several composed factories all
		// resolve to the outermost one.
		return parentAdapterFactory == null ? this : parentAdapterFactory.getRootAdapterFactory();
	}

	/**
	 * This sets the composed adapter factory that contains this factory.
	 */
	public void setParentAdapterFactory(ComposedAdapterFactory parentAdapterFactory) {
		this.parentAdapterFactory = parentAdapterFactory;
	}

	@Override
	public boolean isFactoryForType(Object type) {
		// The package itself is also accepted, so the factory can be found by package as well as
		// by provider interface.
		return supportedTypes.contains(type) || type == GMFGenPackage.eINSTANCE;
	}

	/**
	 * This implementation substitutes the factory itself as the key for the adapter.
	 */
	@Override
	public Adapter adapt(Notifier notifier, Object type) {
		// Using this factory as the key gives one adapter per object, whichever provider interface
		// was requested.
		return super.adapt(notifier, this);
	}

	@Override
	public Object adapt(Object object, Object type) {
		if (isFactoryForType(type)) {
			Object adapter = super.adapt(object, type);
			// For a Class type, the adapter must implement it or null is returned; a non-Class
			// type such as the package returns the adapter as it is.
			if (!(type instanceof Class) || (((Class)type).isInstance(adapter))) {
				return adapter;
			}
		}
		return null;
	}

	public void addListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.addListener(notifyChangedListener);
	}

	public void removeListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.removeListener(notifyChangedListener);
	}

	/**
	 * This delegates to {@link #changeNotifier} and to {@link #parentAdapterFactory}.
	 */
	public void fireNotifyChanged(Notification notification) {
		// Local listeners are told first, then the parent, so an editor listening on the composed
		// factory also sees the change.
		changeNotifier.fireNotifyChanged(notification);

		if (parentAdapterFactory != null) {
			parentAdapterFactory.fireNotifyChanged(notification);
		}
	}

	/**
	 * This disposes all of the item providers created by this factory.
	 */
	public void dispose() {
		// Only providers that were created are disposed; a null field means that class was never
		// adapted.
		if (ruleItemProvider != null) ruleItemProvider.dispose();
		if (ruleModelItemProvider != null) ruleModelItemProvider.dispose();
		if (transRuleToolEntryItemProvider != null) transRuleToolEntryItemProvider.dispose();
	}

}
