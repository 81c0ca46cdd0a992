/*
 * Stand-in for the GMF runtime's canonical edit policy that keeps the connections too.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

public abstract class CanonicalConnectionEditPolicy extends CanonicalEditPolicy {
}
