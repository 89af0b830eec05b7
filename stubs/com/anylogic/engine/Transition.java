package com.anylogic.engine;

/** Stand-in for the simulation engine (not available here): a statechart transition. */
public abstract class Transition {
	protected final Agent owner;

	protected Transition(Agent owner) {
		this.owner = owner;
	}

	public abstract void start();

	public abstract void cancel();

	abstract String getName();
}
