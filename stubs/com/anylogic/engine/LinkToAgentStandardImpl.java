package com.anylogic.engine;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the simulation engine (not available here): two-way links: connecting a to b also connects b to a. */
public class LinkToAgentStandardImpl<A extends Agent, B extends Agent> implements LinkToAgentCollection<A, B> {
	private final Agent owner;
	private final List<B> links = new ArrayList<>();

	/**
	 * The animation settings argument is ignored here, unlike the engine, which uses it to draw
	 * the links.
	 */
	public LinkToAgentStandardImpl(Agent owner, LinkToAgentAnimationSettings settings) {
		this.owner = owner;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void connect(B agent) {
		if (links.contains(agent))
			return;
		links.add(agent);
		LinkToAgentCollection other = agent.getLinkToAgentStandard_xjal();
		if (other != null)
			other.connect(owner);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void disconnect(B agent) {
		if (!links.remove(agent))
			return;
		LinkToAgentCollection other = agent.getLinkToAgentStandard_xjal();
		if (other != null)
			other.disconnect(owner);
	}

	@Override
	public List<B> getConnections() {
		return links;
	}
}
