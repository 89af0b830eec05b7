package com.anylogic.engine;

import java.util.Collection;
import java.util.Collections;

/** Stand-in for the simulation engine (not available here): collection helpers. */
public class UtilitiesCollection {
	@SafeVarargs
	public static <T> void addAll(Collection<? super T> collection, T... elements) {
		Collections.addAll(collection, elements);
	}
}
