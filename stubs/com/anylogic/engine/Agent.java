/*
 * Backs the generated agents with an engine-driven life cycle, time and random draws, database
 * queries, straight-line moves and direct message calls. Every presentation and parameter hook
 * answers an empty value.
 */
package com.anylogic.engine;

import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.PointNode;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.ViewArea;
import com.querydsl.sql.HSQLDBTemplates;
import com.querydsl.sql.RelationalPath;
import com.querydsl.sql.SQLQuery;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Stand-in for the simulation engine (not available here): the base of every agent.
 * Life: create() sets the parameters' default values (unless markParametersAreSet() was called), attaches
 * a SpaceExtension to an agent that has an owner, then calls doCreate(); start() calls doStart(), whose
 * base calls onStartup() and schedules the cyclic events; destroy() calls onDestroy(), whose base drops
 * the agent's pending events. The hooks below are the ones the generated agents override. */
public class Agent {
	public static final TimeUnits SECOND = TimeUnits.SECOND, MINUTE = TimeUnits.MINUTE, HOUR = TimeUnits.HOUR;
	public static final SpeedUnits MPS = SpeedUnits.MPS;
	public static final int SHAPE_DRAW_2D = 1, SHAPE_DRAW_3D = 2, SHAPE_DRAW_2D3D = 3;
	public static final int OBJECT_3D_XYZ_AXIS_ORDER = 0, OBJECT_3D_YZX_AXIS_ORDER = 1;
	public static final int OBJECT_3D_INTERNAL_LIGHTING_OFF = 0, LINE_STYLE_SOLID = 0, ARROW_NONE = 0, ALIGNMENT_LEFT = 0;
	public static final EventTimeout.Mode EVENT_TIMEOUT_MODE_USER = EventTimeout.Mode.USER;
	public static final EventTimeout.Mode EVENT_TIMEOUT_MODE_CYCLIC = EventTimeout.Mode.CYCLIC;

	final List<EventTimeout> timeouts = new ArrayList<>();
	final List<TransitionMessage> messageTransitions = new ArrayList<>();
	boolean destroyed;
	private final List<AgentExtension> extensions = new ArrayList<>();
	private Engine engine;
	private Agent owner;
	private AgentList<?> population;
	private int id;
	private boolean parametersSet;
	private Point position = new Point(0, 0);
	private Engine.Scheduled move;

	public Agent() {
	}

	public Agent(Engine engine, Agent owner, AgentList<? extends Agent> population) {
		this.engine = engine;
		this.owner = owner;
		this.population = population;
		id = engine.newAgentId();
	}

	void adopt(Agent owner, AgentList<?> population) {
		this.owner = owner;
		this.population = population;
		engine = owner.engine;
		id = engine.newAgentId();
		instantiateBaseStructure_xjal();
	}

	public Engine getEngine() {
		return engine;
	}

	public Agent getOwner() {
		return owner;
	}

	@SuppressWarnings("rawtypes")
	public AgentList getPopulation() {
		return population;
	}

	public int getId() {
		return id;
	}

	public void create() {
		if (!parametersSet)
			setParametersToDefaultValues();
		if (owner != null && tryExt(SpaceExtension.class) == null)
			addExt(new SpaceExtension());
		engine.agents.add(this);
		doCreate();
	}

	public void start() {
		doStart();
	}

	public void destroy() {
		onDestroy();
	}

	public void doCreate() {
	}

	public void doStart() {
		onStartup();
		for (EventTimeout e : timeouts)
			if (getModeOf(e) != EVENT_TIMEOUT_MODE_USER)
				e.schedule(getFirstOccurrenceTime(e) - time());
	}

	public void onStartup() {
	}

	public void onDestroy() {
		destroyed = true;
		engine.agents.remove(this);
	}

	public void onOwnerChanged_xjal() {
	}

	public void instantiateBaseStructure_xjal() {
	}

	public void setupPlainVariables_xjal() {
	}

	public void setupExt_xjal(AgentExtension ext) {
	}

	/** Attaches ext, after setupExt_xjal has seen it. */
	public void addExt(AgentExtension ext) {
		setupExt_xjal(ext);
		extensions.add(ext);
	}

	public <T> T tryExt(Class<T> type) {
		for (AgentExtension e : extensions)
			if (type.isInstance(e))
				return type.cast(e);
		return null;
	}

	public <T> T ext(Class<T> type) {
		T e = tryExt(type);
		if (e == null)
			throw new IllegalStateException(type.getSimpleName() + " is not attached to " + this);
		return e;
	}

	// Parameters

	public void setParametersToDefaultValues() {
	}

	public void markParametersAreSet() {
		parametersSet = true;
	}

	public boolean setParameter(String name, Object value, boolean callOnChange) {
		return false;
	}

	public <T> T getParameter(String name) {
		return null;
	}

	public String[] getParameterNames() {
		return new String[0];
	}

	public void onChange() {
	}

	// Time, randomness and the database

	public double time() {
		return engine.time();
	}

	public java.util.Date date() {
		return engine.date();
	}

	public double toModelTime(double value, TimeUnits units) {
		return value * units.seconds / engine.getTimeUnit().seconds;
	}

	public double uniform(double min, double max) {
		return min + (max - min) * engine.getDefaultRandomGenerator().nextDouble();
	}

	/** A draw from the exponential distribution with this rate. */
	public double exponential(double rate) {
		return -Math.log(1 - engine.getDefaultRandomGenerator().nextDouble()) / rate;
	}

	public <T> T randomFrom(Collection<T> collection) {
		Iterator<T> it = collection.iterator();
		for (int i = engine.getDefaultRandomGenerator().nextInt(collection.size()); i > 0; i--)
			it.next();
		return it.next();
	}

	public <E extends Enum<E>> E randomFrom(Class<E> type) {
		return Utilities.randomFrom(type, engine.getDefaultRandomGenerator());
	}

	public Color randomColor() {
		return new Color(engine.getDefaultRandomGenerator().nextInt(0x1000000));
	}

	/** A query over the model database, reading the table of path; select the columns to fetch. */
	public SQLQuery<Void> selectFrom(RelationalPath<?> path) {
		return new SQLQuery<Void>(engine.getConnection(), new HSQLDBTemplates()).from(path);
	}

	// Space: positions in pixels, converted to metres through the owner's scale

	public void moveTo(PointNode target) {
		if (move != null)
			move.cancel();
		Point p = target.getPosition(null);
		double metres = distanceTo(p) / owner.getScale().pixelsPerMeter;
		double seconds = metres / tryExt(SpaceExtension.class).metresPerSecond;
		// The agent stays where it was until the arrival fires, then jumps to the target; AnyLogic
		// moves it continuously, so its position changes along the way.
		move = engine.schedule(this, toModelTime(seconds, SECOND), () -> {
			move = null;
			position = p;
			onArrival();
		});
	}

	public double distanceTo(Point p) {
		return Math.hypot(p.x - position.x, p.y - position.y);
	}

	public void onArrival() {
	}

	@SuppressWarnings("rawtypes")
	public List agentsInRange(double distance) {
		List<Agent> result = new ArrayList<>();
		if (population != null)
			for (Agent a : population)
				if (a != this && distanceTo(a.position) <= distance)
					result.add(a);
		return result;
	}

	/** Delivers msg to the receiver's onReceive. */
	public void send(Object msg, Agent receiver) {
		// The receiver handles the message inside this call; in AnyLogic, send delivers it in a
		// separate event at the same model time, and deliver is the immediate form.
		receiver.onReceive(msg, this);
	}

	public void onReceive(Object msg, Agent sender) {
	}

	// Events and statecharts

	public String getNameOf(EventTimeout e) {
		return null;
	}

	public EventTimeout.Mode getModeOf(EventTimeout e) {
		return EVENT_TIMEOUT_MODE_USER;
	}

	public double getFirstOccurrenceTime(EventTimeout e) {
		return 0;
	}

	public double evaluateTimeoutOf(EventTimeout e) {
		return 0;
	}

	public void executeActionOf(EventTimeout e) {
	}

	public String getNameOf(Statechart<?> s) {
		return null;
	}

	public int getIdOf(Statechart<?> s) {
		return -1;
	}

	public void executeActionOf(Statechart<?> s) {
	}

	public String getNameOf(TransitionTimeout t) {
		return null;
	}

	public Statechart<?> getStatechartOf(TransitionTimeout t) {
		return null;
	}

	public void executeActionOf(TransitionTimeout t) {
	}

	public double evaluateTimeoutOf(TransitionTimeout t) {
		return 0;
	}

	public String getNameOf(TransitionMessage t) {
		return null;
	}

	public Statechart<?> getStatechartOf(TransitionMessage t) {
		return null;
	}

	public void executeActionOf(TransitionMessage t, Object msg) {
	}

	public boolean testMessageOf(TransitionMessage t, Object msg) {
		return false;
	}

	public void logToDBEnterState(Statechart<?> sc, IStatechartState<?, ?> state) {
		engine.log(this, getNameOf(sc) + " enters " + state);
	}

	public void logToDBExitState(Statechart<?> sc, IStatechartState<?, ?> state) {
		engine.log(this, getNameOf(sc) + " exits " + state);
	}

	public void logToDB(Statechart<?> sc, Transition t, IStatechartState<?, ?> state) {
		engine.log(this, getNameOf(sc) + " takes " + (t == null ? "no transition" : t.getName()) + " from " + state);
	}

	// Presentation: nothing is drawn

	public static Map<String, IElementDescriptor> createElementDescriptors(Class<?> type) {
		return Collections.emptyMap();
	}

	public Map<String, IElementDescriptor> getElementDesciptors() {
		return Collections.emptyMap();
	}

	public Scale getScale() {
		return new Scale(10);
	}

	public int getViewAreas(Map<String, ViewArea> output) {
		return 0;
	}

	public boolean isPublicPresentationDefined() {
		return false;
	}

	public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
		return true;
	}

	public Level[] getLevels() {
		return new Level[0];
	}

	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return null;
	}

	public ShapeModelElementsGroup getModelElementsShape() {
		return null;
	}

	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() {
		return null;
	}

	public Object getElementProperty(String element, String property) {
		return null;
	}

	public void setupInitialConditions_xjal(Class<?> type) {
	}

	public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator) {
	}

	public boolean onShapeClick(int shape, int index, double x, double y) {
		return false;
	}
}
