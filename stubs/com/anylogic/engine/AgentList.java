package com.anylogic.engine;

import java.util.ArrayList;

/** Stand-in for the simulation engine (not available here): a population of agents. An agent built with no owner is
 * adopted by the population's owner when it is added. */
public class AgentList<T extends Agent> extends ArrayList<T> {
	private final Agent owner;

	public AgentList(Agent owner) {
		this.owner = owner;
	}

	@Override
	public boolean add(T agent) {
		if (agent.getOwner() == null)
			agent.adopt(owner, this);
		return super.add(agent);
	}
}
