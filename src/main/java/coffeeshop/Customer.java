/*
 * Models a coffee-shop customer as an AnyLogic pedestrian agent that can be drawn standing or
 * sitting and that gives up after a random wait. doCreate fills three color palettes and builds
 * three levels of shapes. onStartup then draws one skin, hair-and-shoe, shirt and pants color per
 * customer and paints them onto the standing 3D model, the sitting 3D model and the 2D figure
 * alike. The isStanding flag decides which 3D model shows and where the cup sits. doStart starts
 * balkTimer, and when it fires the customer is cancelled through main.placeOrder, while pedestrian
 * size and speed calls are forwarded to the agent's PedExtension.
 */
package coffeeshop;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomProposalType;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.EventTimeout;
import com.anylogic.engine.LengthUnits;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.Pair;
import com.anylogic.engine.Scale;
import com.anylogic.engine.SpeedUnits;
import com.anylogic.engine.UtilitiesCollection;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.Shape3DObject;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeOval;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;
import com.anylogic.libraries.pedestrian.IPedestrian;
import com.anylogic.libraries.pedestrian.PedExtension;
import com.anylogic.libraries.pedestrian.PedGroup;
import com.anylogic.libraries.pedestrian.PedSettings;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Customer extends Agent implements IPedestrian {

/**
 * Palettes filled in doCreate and sampled in onStartup: skinColors gets six entries, pantsColors
 * three and hairColors five.
 */
public ArrayList<Color> skinColors = new ArrayList<Color>();
public ArrayList<Color> pantsColors = new ArrayList<Color>();
public ArrayList<Color> hairColors = new ArrayList<Color>();

public double timestamp;      //record time for recording a customer waiting in queue for how long
/**
 * Starts true through setupPlainVariables_Customer_xjal and is read by the dynamic-property
 * methods of person, person_sitting and coffee3d each time those shapes update.
 */
public boolean isStanding;   //identify customer is queued in waiting queue(standing)or on chair(sitting)
/**
 * The overrides below supply this timer's name, mode, delay and action, each recognizing it by
 * reference comparison.
 */
public EventTimeout balkTimer = new EventTimeout(this);
@AnyLogicInternalCodegenAPI
protected static final int _STATECHART_COUNT_xjal = 0;

/**
 * Builds the shapes first, then the connections collection with the shared static animation
 * settings, then resolves main from the owner.
 */
public Customer(Engine engine, Agent owner, AgentList<? extends Customer> ownerPopulation) {
	super(engine, owner, ownerPopulation);
	_createPersistentElementsBP0_xjal();
	connections=new LinkToAgentStandardImpl<Agent,Agent>(this,_connections_commonAnimationSettings_xjal);
	instantiateBaseStructureThis_xjal();
}

/**
 * Builds the same shapes and connections but leaves main unset until instantiateBaseStructure_xjal
 * or onOwnerChanged_xjal runs setupReferences_xjal.
 */
public Customer() {
	_createPersistentElementsBP0_xjal();
	connections=new com.anylogic.engine.LinkToAgentStandardImpl<Agent,Agent>(this,_connections_commonAnimationSettings_xjal);
}

/**
 * Each timeout override handles balkTimer and hands any other timeout to the superclass, so a
 * timeout added later needs its own branch in every one of them.
 */
@Override
@AnyLogicInternalCodegenAPI
public String getNameOf(EventTimeout _e) {
	if(_e == balkTimer) {
		return "balkTimer";
	}
	return super.getNameOf(_e);
}

@Override
@AnyLogicInternalCodegenAPI
public EventTimeout.Mode getModeOf(EventTimeout _e) {
	if(_e == balkTimer) {
		// User mode means the timer runs only after code starts it, which doStart does.
		return EVENT_TIMEOUT_MODE_USER;
	}
	return super.getModeOf(_e);
}

@Override
@AnyLogicInternalCodegenAPI
public double getFirstOccurrenceTime(EventTimeout _e) {
	if(_e == balkTimer) {
		return toModelTime(0, MINUTE);
	}
	return super.getFirstOccurrenceTime(_e);
}

@Override
@AnyLogicInternalCodegenAPI
public double evaluateTimeoutOf(EventTimeout _e) {
	// The delay is evaluated when the timer is scheduled, so each start draws a fresh value.
	if(_e == balkTimer) {
		// customer gives up waiting after 8 to 12 minutes
		// The draw is in minutes and converted to the model's time unit. For example, 10 minutes
		// becomes 600 if the model counts in seconds.
		return toModelTime(uniform(8, 12), MINUTE);
	}
	return super.evaluateTimeoutOf(_e);
}

@Override
@AnyLogicInternalCodegenAPI
public void executeActionOf(EventTimeout _e) {
	if(_e == balkTimer) {
		// Cancels this customer through main's placeOrder element; main comes from get_Main and is
		// null when the owner is not a Main.
		main.placeOrder.cancel(this);
		return;
	}
	super.executeActionOf(_e);
}
public ViewArea viewArea = new ViewArea(this, "customer data", 0, 0, 780, 600);
public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0, 0, 1030, 700);
@Override
@AnyLogicInternalCodegenAPI
public int getViewAreas(java.util.Map<java.lang.String ,ViewArea> _output) {
	// A null map asks only for the count; this class adds its two areas to whatever the superclass
	// reports.
	if(_output != null){
		_output.put("viewArea", viewArea);
		_output.put("_origin_VA", _origin_VA);
	}
	return 2+ super.getViewAreas(_output);

}
@Override
@AnyLogicInternalCodegenAPI 
public boolean isEmbeddedAgentPresentationVisible(Agent _a) { 
	return super.isEmbeddedAgentPresentationVisible(_a);
}
@AnyLogicInternalCodegenAPI 
@SuppressWarnings({ "unchecked", "rawtypes" })
private void _initialize_level_xjal(){
	// level carries the standing model and the cup, level1 the sitting model and level2 the flat
	// 2D figure; doCreate fills all three before initializing them.
	level.addAll(new LevelElement[] {person, coffee3d});
}

@AnyLogicInternalCodegenAPI 
@SuppressWarnings({ "unchecked", "rawtypes" })
private void _initialize_level1_xjal(){
	level1.addAll(new LevelElement[] {person_sitting});
}

@AnyLogicInternalCodegenAPI 
@SuppressWarnings({ "unchecked", "rawtypes" })
private void _initialize_level2_xjal(){
	level2.addAll(new LevelElement[] {shapeFootRight, shapeFootLeft, shapeTorso, shapeHead});
}

/**
 * Runs from person's updateDynamicProperties on each update, so the standing model hides as soon
 * as isStanding turns false; person_sitting uses the opposite test, so one of the two 3D models
 * shows at a time.
 */
@AnyLogicInternalCodegenAPI 
@SuppressWarnings({ "unchecked", "rawtypes" })
private void _person_SetDynamicParams_xjal(Shape3DObject shape){
	{
		//"3d Object: person" visible
		shape.setVisible(isStanding);
	}
}

/**
 * Standing puts the cup at (1.75, -1.75, 8.5), the point it was created at; sitting chooses by id
 * parity, so customer 4 gets (0.1, -1, 11.2) and customer 5 gets (7, -1.75, 11.1).
 */
@AnyLogicInternalCodegenAPI 
@SuppressWarnings({ "unchecked", "rawtypes" })
private void _coffee3d_SetDynamicParams_xjal(Shape3DObject shape){
	{
		shape.setX(
		isStanding
		?1.75
		:getId()%2==0?0.1:7
		);
	}
	{
		shape.setY(
		isStanding
		?-1.75
		:getId()%2==0?-1:-1.75
		);
	}
	{
		shape.setZ(
		isStanding
		?8.5
		:getId()%2==0?11.2:11.1
		);
	}
}

@AnyLogicInternalCodegenAPI 
@SuppressWarnings({ "unchecked", "rawtypes" })
private void _person_sitting_SetDynamicParams_xjal(Shape3DObject shape){
	{
		//"3d Object: person_sitting" visible
		shape.setVisible(!isStanding);
	}
}

/**
 * Returns the same array on every call, in the order the levels are handed to the presentation
 * group.
 */
public  Level[] getLevels() {
	return
	_getLevels_xjal;
}

@AnyLogicInternalCodegenAPI 
private void _createPersistentElementsBP0_xjal(){
	// Standing 3D model; its updateDynamicProperties applies the visibility rule before the base
	// update draws it.
	person= new Shape3DObject(this, SHAPE_DRAW_3D, true, 0, 0, 0, 0, 1, true, "/coffeeshop/", "3d/person.dae", OBJECT_3D_YZX_AXIS_ORDER, OBJECT_3D_INTERNAL_LIGHTING_OFF, false, -5, -4, 7, 7, 1560539119896l, _person_customColors_xjal){
		@AnyLogicInternalCodegenAPI 
		private static final long serialVersionUID = -6338251558479082574L;
		@Override
		@AnyLogicInternalCodegenAPI 
		public void updateDynamicProperties() {
			_person_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
		};
	coffee3d= new Shape3DObject(this, SHAPE_DRAW_3D, true, 1.75, -1.75, 8.5, 0, 10, true, "/coffeeshop/", "3d/coffee_cup.dae", OBJECT_3D_YZX_AXIS_ORDER, OBJECT_3D_INTERNAL_LIGHTING_OFF, false, -1, -1, 2, 2, null, _coffee3d_customColors_xjal){
		@AnyLogicInternalCodegenAPI 
		private static final long serialVersionUID = -6338251545610757465L;
		@Override
		@AnyLogicInternalCodegenAPI 
		public void updateDynamicProperties() {
			_coffee3d_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
		};
		// The cup starts hidden whatever its position rules say.
		coffee3d.setVisible(false);
	person_sitting= new Shape3DObject(this, SHAPE_DRAW_3D, true, 0, 0, 4, 0, 1, true, "/coffeeshop/", "3d/person_sitting.dae", OBJECT_3D_XYZ_AXIS_ORDER, OBJECT_3D_INTERNAL_LIGHTING_OFF, false, -5, -4, 10, 7, 1566934253871l, _person_sitting_customColors_xjal){
		@AnyLogicInternalCodegenAPI 
		private static final long serialVersionUID = -6338251545614890073L;
		@Override
		@AnyLogicInternalCodegenAPI 
		public void updateDynamicProperties() {
			_person_sitting_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
		};
	// The flat figure is two feet, a torso and a round head, outlined in black with a white fill
	// until onStartup recolors the fills.
	shapeFootRight= new ShapeRoundedRectangle(true, 0.5, 1, 0, UtilitiesColor.black, UtilitiesColor.white, 2, 1, 10, 0.2, LINE_STYLE_SOLID);
	shapeFootLeft= new ShapeRoundedRectangle(true, 0.5, -2, 0, UtilitiesColor.black, UtilitiesColor.white, 2, 1, 10, 0.2, LINE_STYLE_SOLID);
	shapeTorso= new ShapeRoundedRectangle(true, -1.5, -4, 0, UtilitiesColor.black, UtilitiesColor.white, 3, 8, 1.5, 0.2, LINE_STYLE_SOLID);
	shapeHead= new ShapeOval(SHAPE_DRAW_2D, true, 0, 0, 0, 0, UtilitiesColor.black, UtilitiesColor.white, 2.25, 2.25, 10, 0.2, LINE_STYLE_SOLID);
}

@AnyLogicInternalCodegenAPI 
private void _createPersistentElementsAP0_xjal(){
}

@AnyLogicInternalCodegenAPI 
private void _createPersistentElementsBS0_xjal(){
}

/**
 * Each level draws in both 2D and 3D, and _getLevels_xjal lists them in the order doCreate passes
 * them to the presentation group.
 */
protected Level level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
	protected Level level1 = new Level(this, "level1", SHAPE_DRAW_2D3D, 0, true, true);
	protected Level level2 = new Level(this, "level2", SHAPE_DRAW_2D3D, 0, true, true);
	private Level[] _getLevels_xjal = {level, level1, level2};
	
	@AnyLogicInternalCodegenAPI 
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Customer.class);
	@AnyLogicInternalCodegenAPI 
	public Map<String, IElementDescriptor> getElementDesciptors() { 
		return elementDesciptors_xjal;
	}
	@AnyLogicCustomProposalPriority(type=AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10);
		public Scale getScale() {
			return scale;
		}
	
	protected ShapeTopLevelPresentationGroup presentation;
	protected ShapeModelElementsGroup icon;
	protected Shape3DObject person;
	protected Shape3DObject coffee3d;
	protected Shape3DObject person_sitting;
	protected ShapeRoundedRectangle shapeFootRight;
	protected ShapeRoundedRectangle shapeFootLeft;
	protected ShapeRoundedRectangle shapeTorso;
	protected ShapeOval shapeHead;
	
	@AnyLogicInternalCodegenAPI 
	public boolean isPublicPresentationDefined() { 
		return true;
	}
	
	@AnyLogicInternalCodegenAPI 
	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}
	
	@AnyLogicInternalCodegenAPI 
	public ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}
	
	/**
	 * Initial material colors for the standing model, keyed by material name; onStartup repaints
	 * five of these six names for each customer.
	 */
	@AnyLogicInternalCodegenAPI 
	protected static final Pair<String, Color>[] _person_customColors_xjal = new Pair[] {
		new Pair<String, Color>("Material__3__Surf", null)
		,new Pair<String, Color>("Material__5__Surf", UtilitiesColor.silver)
		,new Pair<String, Color>("Material__6__Surf", UtilitiesColor.silver)
		,new Pair<String, Color>("Material__2__Surf", UtilitiesColor.silver)
		,new Pair<String, Color>("Material__4__Surf", UtilitiesColor.silver)
		,new Pair<String, Color>("Material__1__Surf", UtilitiesColor.silver)
	};
	/**
	 * onStartup never recolors the cup, so it keeps these settings.
	 */
	@AnyLogicInternalCodegenAPI 
	protected static final Pair<String, Color>[] _coffee3d_customColors_xjal = new Pair[] {
		new Pair<String, Color>("material", null)
		,new Pair<String, Color>("Buff", null)
		,new Pair<String, Color>("Jade", null)
	};
	/**
	 * onStartup repaints four of these six materials for each customer.
	 */
	@AnyLogicInternalCodegenAPI 
	protected static final Pair<String, Color>[] _person_sitting_customColors_xjal = new Pair[] {
		new Pair<String, Color>("MA_Shape_7", null)
		,new Pair<String, Color>("MA_Shape_9", UtilitiesColor.gray)
		,new Pair<String, Color>("MA_Shape_8", UtilitiesColor.gray)
		,new Pair<String, Color>("MA_Shape2", null)
		,new Pair<String, Color>("MA_Shape_10", UtilitiesColor.gray)
		,new Pair<String, Color>("MA_Shape_003", UtilitiesColor.gray)
	};
	
	/**
	 * One id per shape, 1 to 7; _SHAPE_NEXT_ID_xjal is the first free id.
	 */
	@AnyLogicInternalCodegenAPI 
	protected static final int _person = 1;
	@AnyLogicInternalCodegenAPI 
	protected static final int _coffee3d = 2;
	@AnyLogicInternalCodegenAPI 
	protected static final int _person_sitting = 3;
	@AnyLogicInternalCodegenAPI 
	protected static final int _shapeFootRight = 4;
	@AnyLogicInternalCodegenAPI 
	protected static final int _shapeFootLeft = 5;
	@AnyLogicInternalCodegenAPI 
	protected static final int _shapeTorso = 6;
	@AnyLogicInternalCodegenAPI 
	protected static final int _shapeHead = 7;
	@AnyLogicInternalCodegenAPI 
	protected static final int _SHAPE_NEXT_ID_xjal = 8;
	
/**
 * Set by setupReferences_xjal from get_Main, so it follows owner changes.
 */
@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE) public transient Main main;

@AnyLogicInternalCodegenAPI 
public void setupPlainVariables_xjal(){
	setupPlainVariables_Customer_xjal();

}

@AnyLogicInternalCodegenAPI 
private void setupPlainVariables_Customer_xjal(){

// Every customer begins standing, which selects the standing model and the standing cup position.
isStanding=true;
	;
}

@Override
@AnyLogicInternalCodegenAPI 
public void doCreate(){
	super.doCreate();
	setupPlainVariables_Customer_xjal();
	_createPersistentElementsAP0_xjal();
	// Order matters: levels are filled, then initialized, then wrapped in the presentation group;
	// the palettes below must be filled before onStartup samples them.
	_initialize_level_xjal();
	_initialize_level1_xjal();
	_initialize_level2_xjal();
	level.initialize();
	level1.initialize();
	level2.initialize();
	presentation=new ShapeTopLevelPresentationGroup(this, true, 0, 0, 0, 0, level, level1, level2);
	{
		// Each customer draws one of these six tones in onStartup.
		java.awt.Color[] buf=new java.awt.Color[] {
			new java.awt.Color(112, 65, 57)
			,
			new java.awt.Color(141, 85, 36)
			,
			new java.awt.Color(198, 134, 66)
			,
			new java.awt.Color(224, 172, 105)
			,
			new java.awt.Color(241, 194, 125)
			,
			new java.awt.Color(255, 219, 172)
		};
		UtilitiesCollection.addAll(skinColors, buf);
	}
	{
		java.awt.Color[] buf=new java.awt.Color[] {
			new java.awt.Color(51, 54, 76)
			,
			new java.awt.Color(179, 158, 119)
			,
			new java.awt.Color(49, 49, 49)
		};
		UtilitiesCollection.addAll(pantsColors, buf);
	}
	{
		java.awt.Color[] buf=new java.awt.Color[] {
			new java.awt.Color(59, 48, 36)
			,
			new java.awt.Color(106, 78, 66)
			,
			new java.awt.Color(229, 200, 168)
			,
			new java.awt.Color(165, 107, 70)
			,
			new java.awt.Color(145, 85, 61)
		};
		UtilitiesCollection.addAll(hairColors, buf);
	}
	// The icon group is built from descriptors looked up under this class's element key.
	icon=new ShapeModelElementsGroup(this, (ModelElementDescriptor[])getElementProperty("coffeeshop.Customer.icon", "modelElementDescriptors"));
	icon.setIconOffsets(0,0);
	setupInitialConditions_xjal(Customer.class);
	_createPersistentElementsBS0_xjal();

}
/**
 * Executed on startup
 */
@Override
@AnyLogicInternalCodegenAPI 
public void onStartup(){
	super.onStartup();

	// One draw per body part; hair and shoes share c_hair_shoes, and the shirt comes from
	// randomColor rather than a palette, so shirt colors are not limited to a listed set.
	Color c_skin = randomFrom(skinColors);
	Color c_shirt = randomColor();
	Color c_hair_shoes = randomFrom(hairColors);
	Color c_pants = randomFrom(pantsColors);
	// The same four colors go to the standing model, the sitting model and the 2D shapes so a
	// customer looks alike in each view; Material__4__Surf and Material__2__Surf both take the
	// hair-and-shoe color.
	person.setColor("Material__6__Surf", c_skin);
	person.setColor("Material__4__Surf", c_hair_shoes);
	person.setColor("Material__5__Surf", c_shirt);
	person.setColor("Material__1__Surf", c_pants);
	person.setColor("Material__2__Surf", c_hair_shoes);
	person_sitting.setColor("MA_Shape_8", c_skin);
	person_sitting.setColor("MA_Shape_9", c_hair_shoes);
	person_sitting.setColor("MA_Shape_003", c_shirt);
	person_sitting.setColor("MA_Shape_10", c_pants);
	shapeHead.setFillColor(c_skin);
	shapeTorso.setFillColor(c_shirt);
	shapeFootLeft.setFillColor(c_hair_shoes);
	shapeFootRight.setFillColor(c_hair_shoes);
}

@Override
@AnyLogicInternalCodegenAPI 
public void onOwnerChanged_xjal() {
	super.onOwnerChanged_xjal();
	// Resolving main again after an owner change points it at the new owner, or sets it to null if
	// that owner is not a Main.
	setupReferences_xjal();
}

@Override
@AnyLogicInternalCodegenAPI public void instantiateBaseStructure_xjal() {
	super.instantiateBaseStructure_xjal();
	instantiateBaseStructureThis_xjal();
}

@AnyLogicInternalCodegenAPI 
private void instantiateBaseStructureThis_xjal() {
	setupReferences_xjal();
}

@AnyLogicInternalCodegenAPI 
private void setupReferences_xjal() {
	main=get_Main();
}

@Override
@AnyLogicInternalCodegenAPI 
public void doStart(){
	super.doStart();
	// Starts the give-up countdown as soon as the agent starts; its delay comes from
	// evaluateTimeoutOf.
	balkTimer.start();

}

public Main get_Main(){
	Agent owner=getOwner();
	// A missing owner fails the instanceof test too, so it also yields null.
	return (owner instanceof Main) ? (Main)owner : null;
}

@AnyLogicInternalCodegenAPI public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(
	false,
	UtilitiesColor.black,
	1.0,
	LINE_STYLE_SOLID,
	ARROW_NONE,
	0.0
);
@AnyLogicInternalCodegenAPI
private static final long serialVersionUID = -6338251558746481930L;
public LinkToAgentCollection<Agent, Agent> connections;public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal(){
	return connections;
}
@Override
@AnyLogicInternalCodegenAPI 
public void drawLinksToAgents(boolean _underAgents_xjal, LinkToAgentAnimator _animator_xjal){
	super.drawLinksToAgents(_underAgents_xjal, _animator_xjal);
	// Links are drawn only in the pass beneath agents, so they appear under the customer shapes.
	if(_underAgents_xjal){
		_animator_xjal.drawLink(this, connections, true, true);
	}

}
@Override
public  AgentList<? extends Customer> getPopulation(){
	// The cast narrows the inherited return type to Customer.
	return (AgentList<? extends Customer>) super.getPopulation();
}

@Override
public  List<? extends Customer> agentsInRange(double distance){
	return (List<? extends Customer>) super.agentsInRange(distance);
}

@Override
@AnyLogicInternalCodegenAPI 
public void onDestroy(){
	// The timer is told of destruction before the base agent's teardown runs.
	balkTimer.onDestroy();
	super.onDestroy();

}

@Override
public int getId(){
return super.getId();
}

//<pedlib>

public PedSettings getSettings() {
	return ext(PedExtension.class).getSettings();
}

public Level getLevel() {
	return ext(PedExtension.class).getLevel();
}

public PedGroup getGroup() {
	return ext(PedExtension.class).getGroup();
}

@AnyLogicCustomProposalType(com.anylogic.engine.AnyLogicCustomProposalType.Label.METER)
public double getDiameter() {
	return ext(PedExtension.class).getDiameter();
}

public double getDiameter(LengthUnits units) {
	return ext(PedExtension.class).getDiameter(units);
}

public void setDiameter(double diameter) {
	ext(PedExtension.class).setDiameter(diameter);
}

public void setDiameter(double diameter, LengthUnits units) {
	ext(PedExtension.class).setDiameter(diameter, units);
}

@AnyLogicCustomProposalType(com.anylogic.engine.AnyLogicCustomProposalType.Label.METER)
public double getRadius() {
	return ext(PedExtension.class).getRadius();
}

public double getRadius(LengthUnits units) {
	return ext(PedExtension.class).getRadius(units);
}

public void setRadius(double radius) {
	ext(PedExtension.class).setRadius(radius);
}

public void setRadius(double radius, LengthUnits units) {
	ext(PedExtension.class).setRadius(radius, units);
}

@AnyLogicCustomProposalType(com.anylogic.engine.AnyLogicCustomProposalType.Label.MPS)
public double getComfortableSpeed() {
	return ext(PedExtension.class).getComfortableSpeed();
}

public double getComfortableSpeed(SpeedUnits units) {
	return ext(PedExtension.class).getComfortableSpeed(units);
}

public void setComfortableSpeed(double comfortableSpeed) {
	ext(PedExtension.class).setComfortableSpeed(comfortableSpeed);
}

public void setComfortableSpeed(double comfortableSpeed, SpeedUnits units) {
	ext(PedExtension.class).setComfortableSpeed(comfortableSpeed, units);
}

//</pedlib>
}
