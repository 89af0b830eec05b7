package com.anylogic.engine;

/** Stand-in for the simulation engine (not available here): the pixels a metre of a space. */
public class Scale {
	public final double pixelsPerMeter;

	public Scale(double pixelsPerMeter) {
		this.pixelsPerMeter = pixelsPerMeter;
	}
}
