package com.anylogic.engine;

import com.anylogic.engine.database.DBInfo;
import com.anylogic.engine.database.TableDataExporter;
import com.anylogic.engine.database.TableDataImporter;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.ViewArea;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Random;

/** Stand-in for the simulation engine (not available here): model time in a time unit (seconds unless set)
 * from a start date, events run in time order (equal times first come first served), one random generator,
 * and the model database, opened when the run starts. After each event the living agents' presentations
 * get a frame (updateDynamicProperties); nothing is drawn. Events and state changes are logged to standard
 * output. */
public class Engine {
	/** The view area last navigated to. */
	public ViewArea currentViewArea;
	final List<Agent> agents = new ArrayList<>();
	private final PriorityQueue<Scheduled> queue = new PriorityQueue<>();
	private final Random random = new Random();
	private TimeUnits timeUnit = TimeUnits.SECOND;
	private Date startDate = new Date(0);
	private double time, stopTime = Double.POSITIVE_INFINITY;
	private long scheduled;
	private int agentIds;
	private DBInfo database;
	private String databaseURL;
	private Connection connection;

	/** An action due at a time; cancelled ones and those of destroyed agents are skipped. */
	public static class Scheduled implements Comparable<Scheduled> {
		final double time;
		final long order;
		final Agent owner;
		final Runnable action;
		boolean cancelled;

		Scheduled(double time, long order, Agent owner, Runnable action) {
			this.time = time;
			this.order = order;
			this.owner = owner;
			this.action = action;
		}

		public void cancel() {
			cancelled = true;
		}

		@Override
		public int compareTo(Scheduled o) {
			return time != o.time ? Double.compare(time, o.time) : Long.compare(order, o.order);
		}
	}

	public Scheduled schedule(Agent owner, double delay, Runnable action) {
		Scheduled s = new Scheduled(time + delay, scheduled++, owner, action);
		queue.add(s);
		return s;
	}

	int newAgentId() {
		return agentIds++;
	}

	public void setSeed(long seed) {
		random.setSeed(seed);
	}

	public Random getDefaultRandomGenerator() {
		return random;
	}

	public void setTimeUnit(TimeUnits unit) {
		timeUnit = unit;
	}

	public TimeUnits getTimeUnit() {
		return timeUnit;
	}

	public void setStartDate(Date date) {
		startDate = date;
	}

	public void setStopTime(double t) {
		stopTime = t;
	}

	public double time() {
		return time;
	}

	public Date date() {
		return new Date(startDate.getTime() + Math.round(time * timeUnit.seconds * 1000));
	}

	/** The model's database description and the JDBC address of its data, opened when the run starts. */
	public void setDatabase(DBInfo info, String url) {
		info.getCustomTypes();
		database = info;
		databaseURL = url;
	}

	public Connection getConnection() {
		return connection;
	}

	/** Opens the database, imports its data, then creates and starts the root agent at time 0. */
	public void start(Agent root) {
		if (database != null) {
			try {
				connection = DriverManager.getConnection(databaseURL, "SA", "");
				if (database instanceof TableDataImporter)
					((TableDataImporter) database).importTableDataOnStartup(connection);
			} catch (Exception e) {
				throw new IllegalStateException("cannot open the model database " + databaseURL, e);
			}
		}
		root.create();
		root.start();
	}

	/** Runs the events due up to time t, then stands at t. */
	public void runUntil(double t) {
		while (!queue.isEmpty() && queue.peek().time <= t) {
			Scheduled s = queue.poll();
			if (s.cancelled || s.owner.destroyed)
				continue;
			time = s.time;
			s.action.run();
			for (Agent a : new ArrayList<>(agents)) {
				ShapeTopLevelPresentationGroup p = a.getPresentationShape();
				if (p != null)
					p.updateDynamicProperties();
			}
		}
		time = Math.max(time, t);
	}

	/** Runs to the stop time and finishes. */
	public void runFast() {
		runUntil(stopTime);
		finish();
	}

	/** Exports the database's data and closes it. */
	public void finish() {
		if (connection == null)
			return;
		try (Connection c = connection) {
			if (database instanceof TableDataExporter)
				((TableDataExporter) database).exportTableDataOnFinish(c);
		} catch (Exception e) {
			throw new IllegalStateException("cannot close the model database", e);
		}
		connection = null;
	}

	public void log(Agent agent, String text) {
		System.out.printf("%9.1f %s#%d %s%n", time, agent.getClass().getSimpleName(), agent.getId(), text);
	}
}
