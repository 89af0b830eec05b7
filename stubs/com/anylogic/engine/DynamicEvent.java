package com.anylogic.engine;

/** Stand-in for the simulation engine (not available here): an event scheduled by its constructor, after t or at
 * the absolute time t, that runs execute() once. */
public class DynamicEvent {
	private final Agent agent;

	public DynamicEvent(Agent agent, double t, boolean absolute) {
		this.agent = agent;
		agent.getEngine().schedule(agent, absolute ? t - agent.time() : t, () -> {
			agent.getEngine().log(agent, getClass().getSimpleName());
			execute();
		});
	}

	public DynamicEvent(Agent agent, double t, TimeUnits units, boolean absolute) {
		this(agent, agent.toModelTime(t, units), absolute);
	}

	public void execute() {
	}

	public Agent getAgent() {
		return agent;
	}
}
