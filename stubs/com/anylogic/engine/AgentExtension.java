package com.anylogic.engine;

/** Stand-in for the simulation engine (not available here): something attached to an agent. */
public interface AgentExtension {
}
