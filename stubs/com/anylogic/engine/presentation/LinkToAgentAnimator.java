package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.LinkToAgentCollection;

/** Stand-in for the simulation engine (not available here): draws links; nothing is drawn here. */
public interface LinkToAgentAnimator {
	void drawLink(Agent agent, LinkToAgentCollection<?, ?> links, boolean a, boolean b);
}
