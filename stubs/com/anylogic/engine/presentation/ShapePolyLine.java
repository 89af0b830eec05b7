package com.anylogic.engine.presentation;

import java.awt.Color;

/** Stand-in for the simulation engine (not available here): a polyline. */
public class ShapePolyLine extends Shape {
	public ShapePolyLine(int drawMode, boolean visible, double x, double y, double z, Color lineColor, Color fillColor,
			int npoints, double[] dx, double[] dy, double[] dz, boolean closed, double a, double lineWidth, int lineStyle) {
		super(visible, x, y, z, fillColor);
	}
}
