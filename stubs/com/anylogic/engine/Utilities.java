package com.anylogic.engine;

import java.util.Random;

/** Stand-in for the simulation engine (not available here): random draws. */
public class Utilities {
	public static <E extends Enum<E>> E randomFrom(Class<E> type, Random random) {
		E[] values = type.getEnumConstants();
		return values[random.nextInt(values.length)];
	}
}
