/*
 * A Palette with no features of its own; eStaticClass ties each instance to the package's Palette
 * class, and reflective calls fall to the EObjectImpl defaults.
 */
package org.eclipse.gmf.codegen.gmfgen.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import org.eclipse.gmf.codegen.gmfgen.GMFGenPackage;
import org.eclipse.gmf.codegen.gmfgen.Palette;

/**
 * An implementation of the model object '<em><b>Palette</b></em>'.
 */
public class PaletteImpl extends EObjectImpl implements Palette {
	protected PaletteImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GMFGenPackage.eINSTANCE.getPalette();
	}

} //PaletteImpl
