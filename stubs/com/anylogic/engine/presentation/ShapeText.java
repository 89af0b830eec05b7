package com.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Font;

/** Stand-in for the simulation engine (not available here): a text. */
public class ShapeText extends Shape {
	public ShapeText(int drawMode, boolean visible, double x, double y, double z, double rotation, Color color, String text, Font font, int alignment) {
		super(visible, x, y, z, null);
	}
}
