package com.anylogic.libraries.pedestrian;

import com.anylogic.engine.AgentExtension;
import com.anylogic.engine.LengthUnits;
import com.anylogic.engine.SpeedUnits;
import com.anylogic.engine.markup.Level;

/** Stand-in for the pedestrian library (not available here): what makes an agent a pedestrian: its size, in
 * metres (0.5 m across until set), and its comfortable speed, in metres per second (1 m/s until set), on
 * the level it walks. */
public class PedExtension implements AgentExtension {
	private final Level level;
	private final PedSettings settings = new PedSettings();
	private double diameter = 0.5;
	private double comfortableSpeed = 1;

	public PedExtension(Level level) {
		this.level = level;
	}

	public PedSettings getSettings() {
		return settings;
	}

	public Level getLevel() {
		return level;
	}

	/** The group this pedestrian walks in; it walks alone. */
	public PedGroup getGroup() {
		return null;
	}

	public double getDiameter() {
		return diameter;
	}

	public double getDiameter(LengthUnits units) {
		return diameter / units.metres;
	}

	public void setDiameter(double diameter) {
		this.diameter = diameter;
	}

	public void setDiameter(double diameter, LengthUnits units) {
		this.diameter = diameter * units.metres;
	}

	public double getRadius() {
		return diameter / 2;
	}

	public double getRadius(LengthUnits units) {
		return getDiameter(units) / 2;
	}

	public void setRadius(double radius) {
		diameter = radius * 2;
	}

	public void setRadius(double radius, LengthUnits units) {
		setDiameter(radius * 2, units);
	}

	public double getComfortableSpeed() {
		return comfortableSpeed;
	}

	public double getComfortableSpeed(SpeedUnits units) {
		return comfortableSpeed / units.metresPerSecond;
	}

	public void setComfortableSpeed(double speed) {
		comfortableSpeed = speed;
	}

	public void setComfortableSpeed(double speed, SpeedUnits units) {
		comfortableSpeed = speed * units.metresPerSecond;
	}
}
