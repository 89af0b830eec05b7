package com.anylogic.engine.presentation;

import java.awt.Color;

/** Stand-in for the simulation engine (not available here): an oval. */
public class ShapeOval extends Shape {
	public ShapeOval(int drawMode, boolean visible, double x, double y, double z, double rotation, Color lineColor,
			Color fillColor, double rx, double ry, double a, double lineWidth, int lineStyle) {
		super(visible, x, y, z, fillColor);
	}
}
