package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

/** Stand-in for the simulation engine (not available here): an agent's icon. */
public class ShapeModelElementsGroup extends ShapeGroup {
	public ShapeModelElementsGroup(Agent owner, ModelElementDescriptor[] descriptors, Object... contents) {
		super(owner, Agent.SHAPE_DRAW_2D, true, 0, 0, 0, 0, contents);
	}

	public void setIconOffsets(double dx, double dy) {
	}
}
