/*
 * Stand-in for the GMF runtime's parser service: it gives the parser of the first registered
 * parser provider that provides one for the hint.
 */
package org.eclipse.gmf.runtime.common.ui.services.parser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;

public class ParserService {

	private static final ParserService INSTANCE = new ParserService();

	private final List providers = new ArrayList();

	public static ParserService getInstance() {
		return INSTANCE;
	}

	/**
	 * Providers are asked in the order added; GMF orders them by priority.
	 */
	public synchronized void addProvider(IParserProvider provider) {
		providers.add(provider);
	}

	public synchronized IParser getParser(IAdaptable hint) {
		for (Iterator it = providers.iterator(); it.hasNext();) {
			IParserProvider provider = (IParserProvider) it.next();
			if (provider.provides(new GetParserOperation(hint))) {
				return provider.getParser(hint);
			}
		}
		return null;
	}
}
