package vedit.diagram.providers;

import java.text.MessageFormat;
import java.text.ParsePosition;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParserEditStatus;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserEditStatus;

import vedit.diagram.part.VeditDiagramEditorPlugin;

/**
 * Shows attributes of an element through a view pattern, and edits them through an edit pattern:
 * each is a MessageFormat whose arguments are the attributes in order.
 * 
 * @generated
 */
public class VeditStructuralFeaturesParser implements IParser {

	/**
	 * @generated
	 */
	private final List features;

	/**
	 * @generated
	 */
	private String viewPattern;

	/**
	 * @generated
	 */
	private String editPattern;

	/**
	 * @generated
	 */
	public VeditStructuralFeaturesParser(List features) {
		this.features = features;
		StringBuffer pattern = new StringBuffer();
		for (int i = 0; i < features.size(); i++) {
			pattern.append(i == 0 ? "{0}" : " {" + i + "}"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		viewPattern = editPattern = pattern.toString();
	}

	/**
	 * @generated
	 */
	public void setViewPattern(String viewPattern) {
		this.viewPattern = viewPattern;
	}

	/**
	 * @generated
	 */
	public void setEditPattern(String editPattern) {
		this.editPattern = editPattern;
	}

	/**
	 * The attribute values as their strings, so that numbers show as they are edited.
	 * 
	 * @generated
	 */
	protected Object[] getValues(IAdaptable adapter) {
		EObject element = (EObject) adapter.getAdapter(EObject.class);
		Object[] values = new Object[features.size()];
		for (int i = 0; i < values.length; i++) {
			EAttribute feature = (EAttribute) features.get(i);
			Object value = element.eGet(feature);
			values[i] = value == null ? "" : EcoreUtil.convertToString(feature.getEAttributeType(), value); //$NON-NLS-1$
		}
		return values;
	}

	/**
	 * @generated
	 */
	public String getPrintString(IAdaptable adapter, int flags) {
		return new MessageFormat(viewPattern).format(getValues(adapter));
	}

	/**
	 * @generated
	 */
	public String getEditString(IAdaptable adapter, int flags) {
		return new MessageFormat(editPattern).format(getValues(adapter));
	}

	/**
	 * Reads the attribute values from text in the edit pattern; null when the text does not fit the
	 * pattern or a value is not of its attribute's type.
	 * 
	 * @generated
	 */
	protected Object[] parse(String editString) {
		ParsePosition position = new ParsePosition(0);
		Object[] strings = new MessageFormat(editPattern).parse(editString, position);
		if (strings == null || strings.length != features.size() || position.getIndex() != editString.length()) {
			return null;
		}
		Object[] values = new Object[strings.length];
		try {
			for (int i = 0; i < values.length; i++) {
				EAttribute feature = (EAttribute) features.get(i);
				values[i] = EcoreUtil.createFromString(feature.getEAttributeType(), ((String) strings[i]).trim());
			}
		} catch (RuntimeException e) {
			return null;
		}
		return values;
	}

	/**
	 * @generated
	 */
	public IParserEditStatus isValidEditString(IAdaptable adapter, String editString) {
		if (parse(editString) == null) {
			return new ParserEditStatus(IStatus.ERROR, VeditDiagramEditorPlugin.getInstance().getBundle().getSymbolicName(),
					IParserEditStatus.UNEDITABLE, "Value does not match the pattern " + editPattern); //$NON-NLS-1$
		}
		return ParserEditStatus.EDITABLE_STATUS;
	}

	/**
	 * @generated
	 */
	public ICommand getParseCommand(IAdaptable adapter, String newString, int flags) {
		final EObject element = (EObject) adapter.getAdapter(EObject.class);
		final Object[] values = parse(newString);
		return new ICommand() {

			public boolean canExecute() {
				return element != null && values != null;
			}

			public void execute() {
				for (int i = 0; i < values.length; i++) {
					element.eSet((EAttribute) features.get(i), values[i]);
				}
			}
		};
	}
}
