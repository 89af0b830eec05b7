package com.anylogic.engine;

/** Stand-in for the simulation engine (not available here): two values, such as a material name and its colour. */
public class Pair<A, B> {
	private final A first;
	private final B second;

	public Pair(A first, B second) {
		this.first = first;
		this.second = second;
	}

	public A getFirst() {
		return first;
	}

	public B getSecond() {
		return second;
	}
}
