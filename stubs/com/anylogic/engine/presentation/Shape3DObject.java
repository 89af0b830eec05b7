package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.Pair;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the simulation engine (not available here): a 3D object that keeps a colour per material. */
public class Shape3DObject extends Shape {
	private final Map<String, Color> colors = new HashMap<>();

	/**
	 * Rotation, scale and the model file are ignored here; the engine loads and draws that file.
	 */
	public Shape3DObject(Agent owner, int drawMode, boolean visible, double x, double y, double z, double rotation,
			double scale, boolean a, String folder, String file, int axisOrder, int lighting, boolean b,
			double c, double d, double e, double f, Long id, Pair<String, Color>[] customColors) {
		super(visible, x, y, z, null);
		for (Pair<String, Color> p : customColors)
			colors.put(p.getFirst(), p.getSecond());
	}

	public void setColor(String material, Color color) {
		colors.put(material, color);
	}

	public Color getColor(String material) {
		return colors.get(material);
	}
}
