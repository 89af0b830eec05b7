package com.anylogic.engine;

import java.awt.Color;

/** Stand-in for the simulation engine (not available here): how links are drawn; nothing is drawn here. */
public class LinkToAgentAnimationSettingsImpl implements LinkToAgentAnimationSettings {
	public LinkToAgentAnimationSettingsImpl(boolean drawn, Color color, double width, int lineStyle, int arrow, double arrowSize) {
	}
}
