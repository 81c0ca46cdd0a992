/*
 * Stand-in for the GMF runtime's request types beyond GEF's own.
 */
package org.eclipse.gmf.runtime.diagram.ui.requests;

public interface RequestConstants extends org.eclipse.gef.RequestConstants {

	String REQ_SEMANTIC_WRAPPER = "semantic_wrapper"; //$NON-NLS-1$
}
