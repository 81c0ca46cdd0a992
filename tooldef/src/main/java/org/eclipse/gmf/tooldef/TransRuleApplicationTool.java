/*
 * Empty model interface; it has only the members it inherits from AbstractTool.
 */
package org.eclipse.gmf.tooldef;

public interface TransRuleApplicationTool extends AbstractTool {
}
