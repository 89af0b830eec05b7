package com.anylogic.engine;

/** Stand-in for the simulation engine (not available here): an experiment, which runs an engine with a root agent R. */
public abstract class Experiment<R extends Agent> {
	protected Engine engine;

	public <E extends Enum<E>> E randomFrom(Class<E> type) {
		return Utilities.randomFrom(type, engine.getDefaultRandomGenerator());
	}
}
