/*
 * Stand-in for the GMF runtime's service provider: it tells whether it provides an operation.
 */
package org.eclipse.gmf.runtime.common.core.service;

public interface IProvider {

	boolean provides(IOperation operation);
}
