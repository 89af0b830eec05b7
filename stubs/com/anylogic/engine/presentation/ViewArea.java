package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

/** Stand-in for the simulation engine (not available here): a named part of an agent's view. */
public class ViewArea {
	private final Agent owner;

	public ViewArea(Agent owner, String title, double x, double y, double width, double height) {
		this.owner = owner;
	}

	/** Makes this the engine's current view area. */
	public void navigateTo() {
		owner.getEngine().currentViewArea = this;
	}
}
