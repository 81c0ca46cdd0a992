/*
 * Stand-in for the GMF runtime's request to create an edge view for a model element (or an element
 * type) between a source and a target edit part. Its new object is the descriptor, which adapts to
 * the created view once the command has run.
 */
package org.eclipse.gmf.runtime.diagram.ui.requests;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.notation.View;

public class CreateConnectionViewRequest extends CreateConnectionRequest {

	private final ConnectionViewDescriptor descriptor;

	public CreateConnectionViewRequest(ConnectionViewDescriptor descriptor) {
		this.descriptor = descriptor;
	}

	public ConnectionViewDescriptor getConnectionViewDescriptor() {
		return descriptor;
	}

	public Object getNewObject() {
		return descriptor;
	}

	public static class ConnectionViewDescriptor implements IAdaptable {

		private final IAdaptable elementAdapter;

		private final String semanticHint;

		private View view;

		/**
		 * The edge goes at the end of the diagram's edges, and takes the default preferences.
		 */
		public ConnectionViewDescriptor(IAdaptable elementAdapter, String semanticHint, int index, boolean persisted, PreferencesHint preferencesHint) {
			// This stub drops index, persisted and preferencesHint, while GMF's descriptor keeps
			// them and answers them through getIndex, isPersisted and getPreferencesHint.
			this.elementAdapter = elementAdapter;
			this.semanticHint = semanticHint;
		}

		public IAdaptable getElementAdapter() {
			return elementAdapter;
		}

		public String getSemanticHint() {
			return semanticHint;
		}

		public void setView(View view) {
			this.view = view;
		}

		public Object getAdapter(Class adapter) {
			return adapter.isInstance(view) ? view : null;
		}
	}
}
