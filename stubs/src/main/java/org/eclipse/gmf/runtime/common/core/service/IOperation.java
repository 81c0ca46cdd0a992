/*
 * Stand-in for the GMF runtime's service operation, which a service runs on a provider.
 */
package org.eclipse.gmf.runtime.common.core.service;

public interface IOperation {

	Object execute(IProvider provider);
}
