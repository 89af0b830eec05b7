package com.anylogic.engine;

/** Stand-in for the simulation engine (not available here): an agent's place in its owner's space, moving at a speed
 * (10 m/s until set). */
public class SpaceExtension implements ExtAgentWithSpatialMetrics, ExtWithSpaceType {
	double metresPerSecond = 10;

	@Override
	public void setSpeed(double speed, SpeedUnits units) {
		metresPerSecond = speed * units.metresPerSecond;
	}
}
