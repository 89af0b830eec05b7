package com.anylogic.engine;

/** Stand-in for the simulation engine (not available here): a position in pixels. */
public class Point {
	public double x, y;

	public Point(double x, double y) {
		this.x = x;
		this.y = y;
	}
}
