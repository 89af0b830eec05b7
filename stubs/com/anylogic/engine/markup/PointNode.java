package com.anylogic.engine.markup;

import com.anylogic.engine.Point;

/** Stand-in for the simulation engine (not available here): a point in a space, in pixels, that agents move to. */
public class PointNode {
	private final double x, y;

	public PointNode(double x, double y) {
		this.x = x;
		this.y = y;
	}

	/** This point's position, written into out, or into a new point when out is null. */
	public Point getPosition(Point out) {
		if (out == null)
			return new Point(x, y);
		out.x = x;
		out.y = y;
		return out;
	}
}
