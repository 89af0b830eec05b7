package com.anylogic.engine;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/** Stand-in for the simulation engine (not available here): a state of a flat statechart: no state contains another. */
@SuppressWarnings("unchecked")
public interface IStatechartState<A extends Agent, S extends IStatechartState<A, S>> {
	Statechart<S> getStatechart(A agent);

	default S getContainerState() {
		return null;
	}

	default Collection<S> calculateAllSimpleStatesDeep() {
		return Collections.singletonList((S) this);
	}

	default Set<S> calculateFullState() {
		return Collections.singleton((S) this);
	}

	default Set<S> calculateStatesInside() {
		return Collections.singleton((S) this);
	}
}
