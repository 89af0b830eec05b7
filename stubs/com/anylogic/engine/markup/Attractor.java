package com.anylogic.engine.markup;

/** Stand-in for the simulation engine (not available here): a spot an agent is sent to. */
public class Attractor extends PointNode {
	public Attractor(double x, double y) {
		super(x, y);
	}
}
