package com.anylogic.engine;

/** Stand-in for the simulation engine (not available here): time units, each with its length in seconds. */
public enum TimeUnits {
	SECOND(1), MINUTE(60), HOUR(3600);

	public final double seconds;

	TimeUnits(double seconds) {
		this.seconds = seconds;
	}
}
