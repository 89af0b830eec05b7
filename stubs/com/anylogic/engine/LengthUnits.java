package com.anylogic.engine;

/** Stand-in for the simulation engine (not available here): length units, each in metres. */
public enum LengthUnits {
	METER(1), CENTIMETER(0.01);

	public final double metres;

	LengthUnits(double metres) {
		this.metres = metres;
	}
}
