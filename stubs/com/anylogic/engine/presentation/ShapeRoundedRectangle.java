package com.anylogic.engine.presentation;

import java.awt.Color;

/** Stand-in for the simulation engine (not available here): a rounded rectangle. */
public class ShapeRoundedRectangle extends Shape {
	public ShapeRoundedRectangle(boolean visible, double x, double y, double z, Color lineColor, Color fillColor,
			double width, double height, double radius, double lineWidth, int lineStyle) {
		super(visible, x, y, z, fillColor);
	}
}
