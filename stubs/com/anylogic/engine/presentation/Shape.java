package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

import java.awt.Color;

/** Stand-in for the simulation engine (not available here): a shape that keeps its visibility, position and
 * fill colour and is never drawn. A frame calls updateDynamicProperties(). */
public class Shape implements LevelElement {
	private boolean visible;
	private double x, y, z;
	private Color fillColor;

	Shape(boolean visible, double x, double y, double z, Color fillColor) {
		this.visible = visible;
		this.x = x;
		this.y = y;
		this.z = z;
		this.fillColor = fillColor;
	}

	@Override
	public void updateDynamicProperties() {
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setX(double x) {
		this.x = x;
	}

	public double getX() {
		return x;
	}

	public void setY(double y) {
		this.y = y;
	}

	public double getY() {
		return y;
	}

	public void setZ(double z) {
		this.z = z;
	}

	public double getZ() {
		return z;
	}

	public void setFillColor(Color c) {
		fillColor = c;
	}

	public Color getFillColor() {
		return fillColor;
	}
}
