package com.anylogic.engine.markup;

import com.anylogic.engine.Agent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for the simulation engine (not available here): a level holding shapes. */
public class Level {
	private final List<LevelElement> elements = new ArrayList<>();

	public Level(Agent owner, String name, int visibleFilter, int zOrder, boolean visible, boolean editable) {
	}

	public void addAll(LevelElement... e) {
		Collections.addAll(elements, e);
	}

	public void initialize() {
	}

	public void updateDynamicProperties() {
		for (LevelElement e : elements)
			e.updateDynamicProperties();
	}
}
