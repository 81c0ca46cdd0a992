/*
 * Stand-in for the GMF runtime's semantic edit request: a request to change the model, which an
 * item semantic edit policy answers with a command.
 */
package org.eclipse.gmf.runtime.emf.type.core.requests;

public interface IEditCommandRequest {
}
