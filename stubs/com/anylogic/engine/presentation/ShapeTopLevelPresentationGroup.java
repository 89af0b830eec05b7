package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

/** Stand-in for the simulation engine (not available here): an agent's whole presentation. */
public class ShapeTopLevelPresentationGroup extends ShapeGroup {
	public ShapeTopLevelPresentationGroup(Agent owner, boolean visible, double x, double y, double z, double rotation, Object... contents) {
		super(owner, Agent.SHAPE_DRAW_2D3D, visible, x, y, z, rotation, contents);
	}
}
