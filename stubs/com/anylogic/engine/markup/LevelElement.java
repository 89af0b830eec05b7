package com.anylogic.engine.markup;

/** Stand-in for the simulation engine (not available here): something placed on a level. */
public interface LevelElement {
	void updateDynamicProperties();
}
