package com.anylogic.engine;

import java.util.List;

/** Stand-in for the simulation engine (not available here): links from one agent to others. */
public interface LinkToAgentCollection<A extends Agent, B extends Agent> {
	void connect(B agent);

	void disconnect(B agent);

	List<B> getConnections();
}
