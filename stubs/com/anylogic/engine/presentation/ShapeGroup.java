package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;

/** Stand-in for the simulation engine (not available here): a group of shapes or levels; a frame reaches
 * each of them, and a click calls onClick. */
public class ShapeGroup extends Shape {
	private final Object[] contents;

	public ShapeGroup(Agent owner, int drawMode, boolean visible, double x, double y, double z, double rotation, Object... contents) {
		super(visible, x, y, z, null);
		this.contents = contents;
	}

	@Override
	public void updateDynamicProperties() {
		for (Object o : contents) {
			if (o instanceof LevelElement)
				((LevelElement) o).updateDynamicProperties();
			else if (o instanceof Level)
				((Level) o).updateDynamicProperties();
		}
	}

	/** Returns true when the click is consumed. */
	public boolean onClick(double x, double y) {
		return false;
	}
}
