package com.anylogic.engine;

/** Stand-in for the simulation engine (not available here): an extension that gives an agent a speed. */
public interface ExtAgentWithSpatialMetrics extends AgentExtension {
	void setSpeed(double speed, SpeedUnits units);
}
