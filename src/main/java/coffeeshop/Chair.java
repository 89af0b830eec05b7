/*
 * Defines a chair agent that has no behaviour of its own and only carries a presentation and a
 * link collection. Either constructor builds the shapes and the link collection. The engine-aware
 * constructor also resolves the Main owner, and doCreate then files the shapes into two levels,
 * initializes them and wraps them in the top-level presentation group. The first level holds a
 * hidden text note and a 3D stool model, and the second holds a flat rectangular outline. The main
 * field is resolved from the owner, both during construction and whenever the owner changes.
 */
package coffeeshop;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.Pair;
import com.anylogic.engine.Scale;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.Shape3DObject;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapePolyLine;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;

import java.awt.Color;
import java.awt.Font;
import java.util.List;
import java.util.Map;

public class Chair extends Agent 
{
	@SuppressWarnings("unused")
	@AnyLogicInternalCodegenAPI
	private final static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Chair.class);
	@AnyLogicInternalCodegenAPI @Override
	public Map<String, IElementDescriptor> getElementDesciptors()
	{
		return elementDesciptors_xjal;
	}

	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT) 
	public static final Scale scale = new Scale(50.0);

	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;

	@Override
	public Scale getScale()
	{
		return scale;
	}

	/**
	 *	The whole origin
	 */	
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0, 0, 1030, 700);

	@SuppressWarnings("rawtypes")
	@AnyLogicInternalCodegenAPI @Override
	public int getViewAreas(Map<String, ViewArea> _output)
	{
		// A null map lets a caller only count view areas, while a non-null map also collects them
		// by name. The result adds this class's single area to the superclass count, so a
		// superclass count of 0 yields 1.
		if (_output != null)
		{
			_output.put("_origin_VA", _origin_VA);
		}
		return 1 + super.getViewAreas(_output);
	}

	@AnyLogicInternalCodegenAPI
	protected final static Font _text_Font = new Font("SansSerif", Font.PLAIN, 10);

	/**
	 * Color pairs for chairTall custom customColors property
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Pair<String, Color>[] _chairTall_customColors_xjal = 
	new Pair[] {
		new Pair("Material_Chair", new Color(0xFFD0C8BB, true)),
		new Pair("edge_color255250250255_001", null)
	};

	/**
	 * Shape identifiers run 1 to 3, and _SHAPE_NEXT_ID_xjal is one past the last of them.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _text = 1;

	@AnyLogicInternalCodegenAPI
	protected static final int _chairTall = 2;

	@AnyLogicInternalCodegenAPI
	protected static final int _polyline = 3;

	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 4;

	/**
	 * These three shapes are assigned in _createPersistentElementsBP0_xjal, which both
	 * constructors call, so they are set before doCreate places them into levels.
	 */
	protected ShapeText text;
	protected Shape3DObject chairTall;
	protected ShapePolyLine polyline;

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined()
	{
		return true;
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent _a) {
		return super.isEmbeddedAgentPresentationVisible(_a);
	}

	//
	// X coordinates of points
	//
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline_pointsDX_xjal()
	{
		// Together with the Y offsets these give the corners (0,0), (-33,0), (-33,-31) and
		// (0,-31), a 33 by 31 rectangle extending left and up from the polyline's anchor.
		return new double[]{
 				0.0,
 				-33.0,
 				-33.0,
 				0.0
			};
	}

	//
	// Y coordinates of points
	//
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline_pointsDY_xjal()
	{
		return new double[]{
 				0.0,
 				0.0,
 				-31.0,
 				-31.0
			};
	}

	//
	// Z coordinates of points
	//
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline_pointsDZ_xjal()
	{
		// All Z offsets are zero, so the outline stays flat at its anchor height.
		return new double[]{
 				0.0,
 				0.0,
 				0.0,
 				0.0
			};
	}

	/**
	 * Method to (re)initialize level structure.
	 */
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal()
	{
		// Must run after the shapes exist and before level.initialize, which doCreate guarantees
		// by calling it first.
		level.addAll(new LevelElement[]{text, chairTall});
	}

	@AnyLogicInternalCodegenAPI
	private void _initialize_level1_xjal()
	{
		// The outline is kept on its own level, separate from the text and the 3D model.
		level1.addAll(new LevelElement[]{polyline});
	}

	@Override
	public Level[] getLevels()
	{
		// Returns the same array each time, ordered as level then level1.
		return _getLevels_xjal;
	}

	@AnyLogicInternalCodegenAPI 
	private void _createPersistentElementsBP0_xjal()
	{
		// The text is a design note about chair heights and offsets, and it is hidden immediately
		// after being created.
		text = new ShapeText(SHAPE_DRAW_2D, false, 50, 95, 0, 0, UtilitiesColor.black, "Normal chair:\r\n\tZ=5\r\n\tOffset 10 from center\r\n\t\r\nHigh chair:\r\n\tZ=22\r\n\tOffset 25 from center", _text_Font, ALIGNMENT_LEFT);
		text.setVisible(false);
		// Loads the stool model from the coffeeshop resource folder and applies the custom colour
		// pairs declared above.
		chairTall = new Shape3DObject(this, SHAPE_DRAW_3D, true, -20, 0, 0, 0, 0.35, true, "/coffeeshop/", "3d/bar set-stool2.dae", OBJECT_3D_YZX_AXIS_ORDER, OBJECT_3D_INTERNAL_LIGHTING_OFF, false, -16, -16, 33, 31, 1566935489769L, _chairTall_customColors_xjal);
		// The three coordinate methods each build a fresh four-element array, which matches the
		// point count of 4 passed here.
		polyline = new ShapePolyLine(SHAPE_DRAW_2D, true, -3, 15, 0, UtilitiesColor.black, UtilitiesColor.linen, 4, _polyline_pointsDX_xjal(), _polyline_pointsDY_xjal(), _polyline_pointsDZ_xjal(), false, 10, 1, LINE_STYLE_SOLID);
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal()
	{
	}

	@AnyLogicInternalCodegenAPI 
	private void _createPersistentElementsBS0_xjal()
	{
	}

	/**
	 * Field initializers run before the constructor bodies, so both levels already exist when the
	 * shapes are created.
	 */
	protected Level level = new Level(this, "level", Chair.SHAPE_DRAW_2D3D, 0, true, true);
	protected Level level1 = new Level(this, "level1", Chair.SHAPE_DRAW_2D3D, 0, true, true);
	private Level[] _getLevels_xjal = {level, level1};

	protected ShapeTopLevelPresentationGroup presentation;
	protected ShapeModelElementsGroup icon;

	@Override
	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape()
	{
		return presentation;
	}

	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape()
	{
		return icon;
	}

	/**
	 *	Creates an agent
	 *
	 */
	public Chair(Engine engine, Agent owner, AgentList<? extends Chair> ownerPopulation)
	{
		// The order matters here: shapes and links are created first, and then the Main reference
		// is resolved from the owner passed in.
		super(engine, owner, ownerPopulation);
		_createPersistentElementsBP0_xjal();
		connections = new LinkToAgentStandardImpl<Agent, Agent>(this, _connections_commonAnimationSettings_xjal);
		instantiateBaseStructureThis_xjal();
	}

	@AnyLogicInternalCodegenAPI @Override
	public void onOwnerChanged_xjal()
	{
		super.onOwnerChanged_xjal();
		// Re-resolves main so that it follows the new owner, or becomes null if the new owner is
		// not a Main.
		setupReferences_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal()
	{
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal() 
	{
		setupReferences_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal()
	{
		// Sets main to null whenever the owner is missing or is not a Main.
		main = get_Main();
	}

	/**
	 *	creates an agent.
	 */
	public Chair() 
	{
		// Unlike the engine constructor, this one leaves main unset until
		// instantiateBaseStructure_xjal or an owner change resolves it.
		_createPersistentElementsBP0_xjal();
		connections = new LinkToAgentStandardImpl<Agent, Agent>(this, _connections_commonAnimationSettings_xjal);
	}

	@AnyLogicInternalCodegenAPI @Override
	public void doCreate()
	{
		super.doCreate();
		setupPlainVariables_Chair_xjal();
		_createPersistentElementsAP0_xjal();
		// Levels are filled and initialized before the presentation group is built from them, so
		// the group sees fully populated levels.
		_initialize_level_xjal();
		_initialize_level1_xjal();
		level.initialize();
		level1.initialize();
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0, 0, 0, 0, new Object[]{level, level1});
		// The icon's element descriptors are looked up by the class-qualified property key and
		// cast to a descriptor array.
		icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[]) getElementProperty("coffeeshop.Chair.icon", "modelElementDescriptors"), new Object[]{}); 
		icon.setIconOffsets(0,0);
		// Initial conditions are applied only after the presentation and icon exist.
		setupInitialConditions_xjal(Chair.class);
		_createPersistentElementsBS0_xjal();
	}

	@AnyLogicInternalCodegenAPI @Override
	public void doStart()
	{
		super.doStart();
	}

	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal()
	{
		setupPlainVariables_Chair_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Chair_xjal()
	{
	}

	public Main get_Main()
	{
		Agent owner = getOwner();
		// The instanceof test yields null both for a missing owner and for an owner of another
		// type, so no exception is thrown in either case.
		return owner instanceof Main ? (Main)owner : null;
	}

	/**
	 * Field _connections_commonAnimationSettings_xjal
	 */
	@AnyLogicInternalCodegenAPI
	public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(
		false
		, UtilitiesColor.black
		, 1
		, LINE_STYLE_SOLID
		, ARROW_NONE
		, 0
	);

	/**
	 * A link to agent of type Agent
	 */
	public LinkToAgentCollection<Agent, Agent> connections;

	@AnyLogicInternalCodegenAPI 
	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal()
	{
		return connections;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void drawLinksToAgents(boolean _underAgents_xjal, LinkToAgentAnimator _animator_xjal)
	{
		super.drawLinksToAgents(_underAgents_xjal, _animator_xjal);
		// Links are drawn only in the pass for content under agents, so they appear beneath the
		// agent shapes rather than over them.
		if (_underAgents_xjal)
		{
			_animator_xjal.drawLink(this, connections, true, true);
		}
	}

	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Main main;

	@Override
	public AgentList<? extends Chair> getPopulation()
	{
		// Narrows the superclass population to chairs, relying on the constructor's population
		// type.
		return (AgentList<? extends Chair>) super.getPopulation();
	}

	@Override
	public List<? extends Chair> agentsInRange(double distance) 
	{
		// Narrows the superclass result to a list of chairs.
		return (List<? extends Chair>) super.agentsInRange(distance);
	}

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 615307893757409672L;
}
