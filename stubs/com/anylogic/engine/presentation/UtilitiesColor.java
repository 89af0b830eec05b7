package com.anylogic.engine.presentation;

import java.awt.Color;

/** Stand-in for the simulation engine (not available here): named colours. */
public class UtilitiesColor {
	public static final Color black = Color.BLACK, white = Color.WHITE, gray = Color.GRAY;
	public static final Color silver = new Color(192, 192, 192), dimGray = new Color(105, 105, 105);
	public static final Color linen = new Color(250, 240, 230);
}
