package examples;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.IViewerNotification;
import org.eclipse.gmf.codegen.gmfgen.GMFGenPackage;
import org.eclipse.gmf.codegen.gmfgen.Rule;
import org.eclipse.gmf.codegen.gmfgen.RuleModel;
import org.eclipse.gmf.codegen.gmfgen.TransRuleToolEntry;
import org.eclipse.gmf.codegen.gmfgen.provider.GMFGenItemProviderAdapterFactory;

/**
 * Loads a generator model and shows its Rule, RuleModel and TransRuleToolEntry objects as the
 * generator model's editor does: label, icon and property sheet rows, through the item provider
 * adapter factory. Then sets {@code ATTRIBUTE=VALUE} (if given) on the first object that has
 * the attribute, through its property descriptor, and prints the notification the viewer receives.
 * <p>
 * Arguments: {@code file.gmfgen [ATTRIBUTE=VALUE]}.
 */
public class GmfgenRulesExample {

	public static void main(String[] args) throws Exception {
		// the host's part: Eclipse registers the model package and the resource factory, and the
		// editor adapts the objects through a composed adapter factory holding the item providers
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("gmfgen", new XMIResourceFactoryImpl());
		EPackage.Registry.INSTANCE.put(GMFGenPackage.eNS_URI, GMFGenPackage.eINSTANCE);
		ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory();
		adapterFactory.addAdapterFactory(new GMFGenItemProviderAdapterFactory());
		AdapterFactoryItemDelegator delegator = new AdapterFactoryItemDelegator(adapterFactory);
		// Receives the notifications the item providers fire, as a viewer would. An
		// IViewerNotification also says whether only the label or the children changed.
		adapterFactory.addListener(new INotifyChangedListener() {
			public void notifyChanged(Notification n) {
				if (n instanceof IViewerNotification) {
					IViewerNotification v = (IViewerNotification) n;
					System.out.println("Viewer notification for " + delegator.getText(v.getElement())
							+ ": label update " + v.isLabelUpdate() + ", content refresh " + v.isContentRefresh());
				} else {
					System.out.println("Model notification passed on to the viewer: " + n);
				}
			}
		});

		URI uri = URI.createFileURI(new File(args[0]).getAbsolutePath());
		// Loads on demand; an unreadable or missing file makes this throw.
		Resource resource = new ResourceSetImpl().getResource(uri, true);
		List shown = new ArrayList();
		for (Iterator it = resource.getAllContents(); it.hasNext();) {
			EObject o = (EObject) it.next();
			// Only these three kinds are printed and later tried for the change.
			if (!(o instanceof Rule || o instanceof RuleModel || o instanceof TransRuleToolEntry)) {
				continue;
			}
			shown.add(o);
			// The cast expects the item providers to return the icon as a URL; any other image
			// object fails here.
			URL icon = (URL) delegator.getImage(o);
			System.out.println(delegator.getText(o) + "  [icon " + new File(icon.getPath()).getName() + "]");
			for (Iterator d = delegator.getPropertyDescriptors(o).iterator(); d.hasNext();) {
				IItemPropertyDescriptor descriptor = (IItemPropertyDescriptor) d.next();
				Object value = descriptor.getPropertyValue(o);
				// The descriptor's label provider gives the text the property sheet would show for
				// the value.
				System.out.println("  " + descriptor.getDisplayName(o) + " = " + descriptor.getLabelProvider(o).getText(value));
			}
		}
		if (args.length > 1) {
			for (Iterator it = shown.iterator(); it.hasNext();) {
				// Stops at the first shown object that has the attribute; later ones are left
				// unchanged.
				if (set((EObject) it.next(), delegator, args[1])) {
					return;
				}
			}
			System.out.println("No object has the attribute of " + args[1]);
		}
	}

	/**
	 * Sets ATTRIBUTE=VALUE through the property descriptor of that attribute, as the property
	 * sheet does; returns false when the object has no such attribute.
	 */
	private static boolean set(EObject o, AdapterFactoryItemDelegator delegator, String change) {
		// Splits at the first '=', so "name=a=b" sets name to "a=b". A change without '=' makes
		// substring throw.
		String name = change.substring(0, change.indexOf('='));
		String text = change.substring(change.indexOf('=') + 1);
		for (Iterator d = delegator.getPropertyDescriptors(o).iterator(); d.hasNext();) {
			IItemPropertyDescriptor descriptor = (IItemPropertyDescriptor) d.next();
			Object feature = descriptor.getFeature(o);
			if (feature instanceof EAttribute && ((EAttribute) feature).getName().equals(name)) {
				EDataType type = ((EAttribute) feature).getEAttributeType();
				System.out.println("Set " + descriptor.getDisplayName(o) + " of " + delegator.getText(o) + " to " + text);
				// The text is converted by the attribute type's factory, as the property sheet
				// converts typed text; text the type rejects makes this throw. Setting through the
				// descriptor lets the listener above print the resulting notification.
				descriptor.setPropertyValue(o, type.getEPackage().getEFactoryInstance().createFromString(type, text));
				System.out.println("  label now " + delegator.getText(o));
				return true;
			}
		}
		return false;
	}
}
