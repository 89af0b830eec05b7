package com.anylogic.engine;

/** Stand-in for the simulation engine (not available here): speed units, each in metres per second. */
public enum SpeedUnits {
	MPS(1), KPH(1 / 3.6);

	public final double metresPerSecond;

	SpeedUnits(double metresPerSecond) {
		this.metresPerSecond = metresPerSecond;
	}
}
