/*
 * Simulates one coffee-shop server agent as a single state machine: idle is the hub, and
 * takingOrder, prepAndDeliverOrder, billing and cleaning are work states that the agent enters
 * from idle and leaves back to idle. Messages reach the agent through onReceive and are forwarded
 * to the state machine, where only Orders values matching an armed transition cause a move.
 * Entering a work state walks the agent to an attractor owned by Main and resumes one of Main's
 * service points, while entering idle suspends all three points again. Cleaning instead ends on a
 * one-minute timeout and raises Main's kitchenCleanliness. A DeliverEvent and onArrival together
 * move a 3D coffee cup between the machine, the server and the counter.
 */
package coffeeshop;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentExtension;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.DynamicEvent;
import com.anylogic.engine.Engine;
import com.anylogic.engine.ExtAgentWithSpatialMetrics;
import com.anylogic.engine.ExtWithSpaceType;
import com.anylogic.engine.IStatechartState;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.Pair;
import com.anylogic.engine.Scale;
import com.anylogic.engine.Statechart;
import com.anylogic.engine.TimeUnits;
import com.anylogic.engine.Transition;
import com.anylogic.engine.TransitionMessage;
import com.anylogic.engine.TransitionTimeout;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.Shape3DObject;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeOval;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Nearly every state action and the arrival logic dereference main, so the agent only works when
 * its owner is a Main instance; with any other owner get_Main yields null and those calls throw.
 */
public class Server extends Agent
 {
	/**
	 * Model parameter that defaults to false; direct assignment skips change hooks, while
	 * set_doHeuristicActions runs them.
	 */
	public boolean doHeuristicActions;
	
	@AnyLogicInternalCodegenAPI
	public boolean _doHeuristicActions_DefaultValue_xjal() {
		return false;
	}

	/**
	 * Returns early when the value is unchanged, so the hooks run only on a real change; the
	 * per-parameter hook receives the previous value, then onChange also notifies the state
	 * machine.
	 */
	public void set_doHeuristicActions(boolean doHeuristicActions)
	{
		if(doHeuristicActions == this.doHeuristicActions) return;
		boolean oldValue=this.doHeuristicActions;
		this.doHeuristicActions=doHeuristicActions;
		onChange_doHeuristicActions(oldValue);
		onChange();
	}
	
	/**
	 * Passes the current value as the "old" value, so the hook is run with old and new equal.
	 */
	protected void onChange_doHeuristicActions()
	{
		onChange_doHeuristicActions(doHeuristicActions);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_doHeuristicActions(boolean oldValue){}
	
	/**
	 * Runs after the superclass has reset its own parameters, and restores this one to false.
	 */
	@Override
	public void setParametersToDefaultValues(){
		super.setParametersToDefaultValues();
		doHeuristicActions=_doHeuristicActions_DefaultValue_xjal();
	}

	/**
	 * A true callOnChange routes through the setter, so hooks fire only if the value differs;
	 * otherwise the value is stored silently. The cast unboxes, so a non-Boolean value fails with
	 * ClassCastException and null fails with NullPointerException. Unknown names are handed to the
	 * superclass.
	 */
	@Override
	public boolean setParameter(String name,Object value,boolean callOnChange){
		switch(name){
			case "doHeuristicActions": 	
				if(callOnChange) set_doHeuristicActions((boolean)value);
				else doHeuristicActions=(boolean)value;
				return true;
		}
		return super.setParameter(name,value,callOnChange);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Object> T getParameter(String name){
		switch(name){
			// Boxes the primitive, so callers always get a Boolean, never null.
			case "doHeuristicActions": return (T)Boolean.valueOf(doHeuristicActions);
		}
		return super.getParameter(name);
	}
	
	@AnyLogicInternalCodegenAPI
	private static String[] parameterNames;
	
	/**
	 * The name array is built once and cached in a static field shared by all Server instances:
	 * the superclass names followed by "doHeuristicActions". Callers receive the cached array
	 * itself, so changing its contents changes what later calls return.
	 */
	@Override
	public String[] getParameterNames(){
		String[] result=parameterNames;
		if(result==null){
			List<String> list=new ArrayList<String>(Arrays.asList(super.getParameterNames()));
			list.add("doHeuristicActions");
			result=list.toArray(new String[list.size()]);
			parameterNames=result;	
		}
		return result;
	}
	
   @AnyLogicInternalCodegenAPI
   private static java.util.Map<String, IElementDescriptor> elementDesciptors = createElementDescriptors(Server.class);
   @AnyLogicInternalCodegenAPI
   public java.util.Map<String, IElementDescriptor> getElementDesciptors(){
       return elementDesciptors;
   }
   
     
    @AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
    public static final Scale scale=new Scale( 10.0);

    public Scale getScale() {
        return scale;
    }
    //---------------------------------------------------------------
    // state machines
    //---------------------------------------------------------------
    @AnyLogicInternalCodegenAPI
    protected static final int STATECHART_COUNT=1;
    //---------------------------------------------------------------
    // State machine actionstate
    //---------------------------------------------------------------
    public enum actionstate_state implements IStatechartState<Server, actionstate_state>{
			idle, 
			takingOrder, 
			prepAndDeliverOrder, 
			billing, 
			cleaning;

		@AnyLogicInternalCodegenAPI
		private Collection<actionstate_state> simpleStatesDeep;
		
		@AnyLogicInternalCodegenAPI
		public Collection<actionstate_state> getSimpleStatesDeep(){
			// Computes on first call and stores the result; later calls reuse it. The same holds
			// for the two getters below.
			Collection<actionstate_state> result=simpleStatesDeep;
			if(result==null){
				simpleStatesDeep=result=calculateAllSimpleStatesDeep();
			}
			return result;
		}

		@AnyLogicInternalCodegenAPI
		private Set<actionstate_state> fullState;
		
		public Set<actionstate_state> getFullState(){
			Set<actionstate_state> result=fullState;
			if(result==null){
				fullState=result=calculateFullState();
			}
			return result;
		}
		
		@AnyLogicInternalCodegenAPI
		private Set<actionstate_state> statesInside;
		
		@AnyLogicInternalCodegenAPI
		public Set<actionstate_state> getStatesInside(){
			Set<actionstate_state> result=statesInside;
			if(result==null){
				statesInside=result=calculateStatesInside();
			}
			return result;
		}

		@Override
		@AnyLogicInternalCodegenAPI
		public Statechart<actionstate_state> getStatechart(Server self) {
			return self.actionstate;
		}

    };


    /**
     * One state machine per agent; it stays inactive until doStart calls actionstate.start().
     */
    public Statechart<actionstate_state> actionstate=new Statechart(this,(short)4);

    // Static references for statechart states
    
    @AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
    public static final actionstate_state idle=actionstate_state.idle;

    @AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
    public static final actionstate_state takingOrder=actionstate_state.takingOrder;

    @AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
    public static final actionstate_state prepAndDeliverOrder=actionstate_state.prepAndDeliverOrder;

    @AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
    public static final actionstate_state billing=actionstate_state.billing;

    @AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
    public static final actionstate_state cleaning=actionstate_state.cleaning;

    // Entry logic for statechart actionstate
    @AnyLogicInternalCodegenAPI
    private void enterState(actionstate_state self,boolean destination){
        // Each branch logs the entry, records the active state, walks to a location in Main, sets
        // the service points, and arms the transitions that can leave the new state; without the
        // arming step no message could ever move the agent out.
        switch(self){
            case idle:
                logToDBEnterState(actionstate, self);
                actionstate.setActiveState_xjal(idle);
                // Idle suspends all three service points, so customers are not served at any of
                // them while the server waits.
                moveTo(main.idleAttractor);
                try{main.placePoint.setSuspended(true);
                main.collectPoint.setSuspended(true);
                main.payPoint.setSuspended(true);}catch(NullPointerException npe){}
                // Arms all four ways out of idle, one for each work type; exitState cancels the
                // three that do not fire.
                transition7.start();
                transition8.start();
                transition9.start();
                transition10.start();
            break;
            // Entry logic for state takingOrder
            case takingOrder:
                logToDBEnterState(actionstate, self);
                actionstate.setActiveState_xjal(takingOrder);
                // Only placePoint is resumed here; collectPoint and payPoint stay suspended from
                // idle.
                moveTo( main.orderAttractor);
                main.placePoint.setSuspended(false);
                transition13.start();
            break;
            // Entry logic for state prepAndDeliverOrder
            case prepAndDeliverOrder:
                logToDBEnterState(actionstate, self);
                actionstate.setActiveState_xjal(prepAndDeliverOrder);
                // Resumes collectPoint before the agent starts walking; arrival at brewAttractor
                // is then detected in onArrival.
                main.collectPoint.setSuspended(false);
                moveTo( main.brewAttractor);
                transition12.start();
            break;
            // Entry logic for state billing
            case billing:
                logToDBEnterState(actionstate, self);
                actionstate.setActiveState_xjal(billing);
                moveTo( main.payAttractor);
                // Only payPoint is resumed; transition11 returns the agent to idle on an IDLE
                // message.
                main.payPoint.setSuspended(false);
                transition11.start();
            break;
            // Entry logic for state cleaning
            case cleaning:
                logToDBEnterState(actionstate, self);
                actionstate.setActiveState_xjal(cleaning);
                // No service point is resumed, and the only way out is the one-minute timeout
                // transition14, so cleaning ignores every message.
                moveTo( main.cleanNode);
                transition14.start();
            break;
        }
    }

    // Exit logic for statechart actionstate
    @AnyLogicInternalCodegenAPI
    private void exitState(actionstate_state self,Transition t,boolean source){
        // With source true, the state is being left through transition t, so t is left running
        // while every other armed transition of the state is cancelled; with source false, every
        // armed transition is cancelled. Example: leaving idle through transition8 cancels 7, 9
        // and 10 but not 8.
        switch(self){
            case idle:
                logToDBExitState(actionstate, self);
                // Logs the transition as well as the state exit; t is null when called from
                // exitInnerStates.
                logToDB(actionstate, t, self);
                if(!source||t!=transition7)
                    transition7.cancel();
                if(!source||t!=transition8)
                    transition8.cancel();
                if(!source||t!=transition9)
                    transition9.cancel();
                if(!source||t!=transition10)
                    transition10.cancel();
            break;
            // Exit logic for state takingOrder
            case takingOrder:
                logToDBExitState(actionstate, self);
                logToDB(actionstate, t, self);
                if(!source||t!=transition13)
                    transition13.cancel();
            break;
            // Exit logic for state prepAndDeliverOrder
            case prepAndDeliverOrder:
                logToDBExitState(actionstate, self);
                logToDB(actionstate, t, self);
                if(!source||t!=transition12)
                    transition12.cancel();
            break;
            // Exit logic for state billing
            case billing:
                logToDBExitState(actionstate, self);
                logToDB(actionstate, t, self);
                if(!source||t!=transition11)
                    transition11.cancel();
            break;
            // Exit logic for state cleaning
            case cleaning:
                logToDBExitState(actionstate, self);
                logToDB(actionstate, t, self);
                if(!source||t!=transition14)
                    transition14.cancel();
                // This runs on every exit from cleaning, including the timeout. The value is capped
                // at 100, so 90 and 95 both become 100. From 100 upward the value no longer changes.
                if(main.kitchenCleanliness<100)
                    main.kitchenCleanliness=Math.min(100,main.kitchenCleanliness+10);
            // Other states only cancel timers on exit; cleaning alone also changes shared state in
            // Main.
            break;
        }
    }

    // Cancel timeouts of inner states
    @AnyLogicInternalCodegenAPI
    private void exitInnerStates(actionstate_state destination){
        // Walks from the active simple state up through container states until it reaches
        // destination, exiting each with no transition and source false, which cancels all of
        // their armed transitions.
        actionstate_state state=actionstate.getActiveSimpleState();
        while(state!=destination){
            exitState(state,null,false);
            state=state.getContainerState();
        }
    }

    //---------------------------------------------------------------
    // Events
    //---------------------------------------------------------------
    public static class DeliverEvent extends DynamicEvent{
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -8493215171455353020L;

		/**
		 * Relative delay in model time units; this chains to the absolute=false form.
		 */
		public DeliverEvent(Server agent,double dt)
        {
            this(agent,dt,false);
        }
        /**
         * Relative delay expressed in the given time units.
         */
        public DeliverEvent(Server agent,double dt,TimeUnits units)
        {
            this(agent,dt,units, false);
        }
        /**
         * With absolute true, t is a model time instant rather than a delay from now.
         */
        public DeliverEvent(Server agent,double t,boolean absolute)
        {
            super(agent,t,absolute);
        }
        public DeliverEvent(Server agent,double t,TimeUnits units,boolean absolute)
        {
            super(agent,t,units, absolute);
        }
        @Override
        @AnyLogicInternalCodegenAPI
        public void execute()
        {
            // The superclass part runs first, then the delivery handler of the agent that owns the
            // event.
            super.execute();
            ((Server)getAgent()).on_DeliverEvent_xjal();
        }
    }
    /**
     * Schedules delivery dt model time units from now; the returned event can be kept to cancel
     * it.
     */
    public DeliverEvent create_DeliverEvent(double dt)
    {
        return new DeliverEvent(this,dt);
    }
    public DeliverEvent create_DeliverEvent(double dt,TimeUnits units)
    {
        return new DeliverEvent(this, dt, units);
    }
    @AnyLogicInternalAPI
    public DeliverEvent create_DeliverEvent_absoluteTime_xjal(double t)
    {
        return new DeliverEvent(this,t,true);
    }
    /**
     * Hides the cup shown in the machine, shows the cup carried by this server, and walks to
     * deliverAttractor; onArrival later hands the cup over to the counter.
     */
    @AnyLogicInternalCodegenAPI
    public void on_DeliverEvent_xjal(){
    	
    	main.coffeeInMachine3d.setVisible(false);
    	coffee3d.setVisible(true);
    	moveTo(main.deliverAttractor);
    }

    // Transitions and Timeouts

    @AnyLogicInternalCodegenAPI
    public String getNameOf(Statechart s){
        // Name used when the state machine is logged or shown.
        if(s==actionstate){
            return "actionstate";
        }
        return super.getNameOf(s);
    }

    @AnyLogicInternalCodegenAPI
    public int getIdOf(Statechart s){
        // Only one state machine exists, so its id is 0.
        if(s==actionstate){
            return 0;
        }
        return super.getIdOf(s);
    }

    @AnyLogicInternalCodegenAPI
    public void executeActionOf(Statechart s){
        // Initial action run when the state machine starts: it enters idle directly, which arms
        // the four message transitions.
        if(s==actionstate){
            enterState(idle,true);
            return;
        }
        super.executeActionOf(s);
    }

    /**
     * unnamed timeout
     */
    public TransitionTimeout transition14=new TransitionTimeout(this);

    @AnyLogicInternalCodegenAPI
    public String getNameOf(TransitionTimeout t){
        // Name used when the timeout is logged.
        if(t==transition14){
            return "transition14";
        }
        return super.getNameOf(t);
    }

    @AnyLogicInternalCodegenAPI
    public Statechart getStatechartOf(TransitionTimeout t){
        if(t==transition14){
            return actionstate;
        }
        return super.getStatechartOf(t);
    }

    @AnyLogicInternalCodegenAPI
    public void executeActionOf(TransitionTimeout self){
        // Exits cleaning with source true so the firing timeout itself is not cancelled; the exit
        // also raises kitchenCleanliness before idle is entered.
        if(self==transition14){
            exitState(cleaning,self,true);
            enterState(idle,true);
            return;
        }
        super.executeActionOf(self);
    }

    @AnyLogicInternalCodegenAPI
    public double evaluateTimeoutOf(TransitionTimeout t){
        if(t==transition14){
        	// Converts one minute into model time units, e.g. 60 when the model time unit is
        	// seconds or 1 when it is minutes.
        	return toModelTime(1,MINUTE);
        }
        return super.evaluateTimeoutOf(t);
    }

    /**
     * unnamed transition
     */
    public TransitionMessage transition7=new TransitionMessage(this);

    /**
     * unnamed transition
     */
    public TransitionMessage transition13=new TransitionMessage(this);

    /**
     * unnamed transition
     */
    public TransitionMessage transition8=new TransitionMessage(this);

    /**
     * unnamed transition
     */
    public TransitionMessage transition12=new TransitionMessage(this);

    /**
     * unnamed transition
     */
    public TransitionMessage transition9=new TransitionMessage(this);

    /**
     * unnamed transition
     */
    public TransitionMessage transition11=new TransitionMessage(this);

    /**
     * unnamed transition
     */
    public TransitionMessage transition10=new TransitionMessage(this);

    @AnyLogicInternalCodegenAPI
    public String getNameOf(TransitionMessage t){
        // Names used when transitions are logged; the numbers carry no order.
        if(t==transition7){
            return "transition7";
        }
        if(t==transition13){
            return "transition13";
        }
        if(t==transition8){
            return "transition8";
        }
        if(t==transition12){
            return "transition12";
        }
        if(t==transition9){
            return "transition9";
        }
        if(t==transition11){
            return "transition11";
        }
        if(t==transition10){
            return "transition10";
        }
        return super.getNameOf(t);
    }

    @AnyLogicInternalCodegenAPI
    public Statechart getStatechartOf(TransitionMessage t){
        // All seven message transitions belong to the single state machine.
        if(t==transition7){
            return actionstate;
        }
        if(t==transition13){
            return actionstate;
        }
        if(t==transition8){
            return actionstate;
        }
        if(t==transition12){
            return actionstate;
        }
        if(t==transition9){
            return actionstate;
        }
        if(t==transition11){
            return actionstate;
        }
        if(t==transition10){
            return actionstate;
        }
        return super.getStatechartOf(t);
    }

    @AnyLogicInternalCodegenAPI
    public void executeActionOf(TransitionMessage self,Object msg){
        // Each branch exits the source state through the firing transition, then enters the target
        // and returns, so super is reached only for transitions this class does not own. Pairs: 7
        // idle to takingOrder, 8 idle to prepAndDeliverOrder, 9 idle to billing, 10 idle to
        // cleaning, and 13, 12 and 11 back to idle from takingOrder, prepAndDeliverOrder and
        // billing.
        if(self==transition7){
            exitState(idle,self,true);
            {
            enterState(takingOrder,true);
            return;
        }
        }
        if(self==transition13){
            exitState(takingOrder,self,true);
            {
            enterState(idle,true);
            return;
        }
        }
        if(self==transition8){
            exitState(idle,self,true);
            {
            enterState(prepAndDeliverOrder,true);
            return;
        }
        }
        if(self==transition12){
            exitState(prepAndDeliverOrder,self,true);
            {
            enterState(idle,true);
            return;
        }
        }
        if(self==transition9){
            exitState(idle,self,true);
            {
            enterState(billing,true);
            return;
        }
        }
        if(self==transition11){
            exitState(billing,self,true);
            {
            enterState(idle,true);
            return;
        }
        }
        if(self==transition10){
            exitState(idle,self,true);
            {
            enterState(cleaning,true);
            return;
        }
        }
        super.executeActionOf(self,msg);
    }

    @AnyLogicInternalCodegenAPI
    public boolean testMessageOf(TransitionMessage t,Object message){
        // A message triggers a transition only if it is an Orders value equal to that transition's
        // constant; non-Orders messages, including null, fail the instanceof test. Example: in
        // idle, BILL matches only transition9; an IDLE message sent in idle matches none of the
        // four armed transitions, so nothing happens. In billing, TAKE matches nothing because
        // only transition11 is armed.
        if(t==transition7){
            if(!(message instanceof Orders))
                return false;
            return message.equals(Orders.TAKE);
        }
        if(t==transition13){
            if(!(message instanceof Orders))
                return false;
            return message.equals(Orders.IDLE);
        }
        if(t==transition8){
            if(!(message instanceof Orders))
                return false;
            return message.equals(Orders.PREP);
        }
        if(t==transition12){
            if(!(message instanceof Orders))
                return false;
            return message.equals(Orders.IDLE);
        }
        if(t==transition9){
            if(!(message instanceof Orders))
                return false;
            return message.equals(Orders.BILL);
        }
        if(t==transition11){
            if(!(message instanceof Orders))
                return false;
            return message.equals(Orders.IDLE);
        }
        if(t==transition10){
            if(!(message instanceof Orders))
                return false;
            return message.equals(Orders.CLEAN);
        }
        return super.testMessageOf(t,message);
    }

   

    
 
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(java.util.Map<String, ViewArea> output){
		// With null output this only counts; otherwise both areas are added, and the result is 2
		// plus the superclass count.
		if(output!=null){
			output.put("viewArea",viewArea);
			output.put("_origin_VA",_origin_VA);
		}
		return 2+super.getViewAreas(output);
	}

    /**
     *View Area
     */
    public ViewArea viewArea=new ViewArea(this,null,0,0,1030,700);

    /**
     *View Area
     */
    public ViewArea _origin_VA=new ViewArea(this,"[Origin]",0,0,1030,700);

    @AnyLogicInternalCodegenAPI
    public boolean isPublicPresentationDefined(){
        // Tells the engine that this agent supplies its own presentation.
        return true;
    }

	//---------------------------------------------------------------
	// 3D
	//---------------------------------------------------------------
    @AnyLogicInternalCodegenAPI
    public boolean isEmbeddedAgentPresentationVisible(Agent a) {
    	// Defers entirely to the default visibility rule.
    	return super.isEmbeddedAgentPresentationVisible(a);
    }
 
    /**
     * Recolours the first four materials of the worker model gray; the fifth is paired with null.
     */
    @AnyLogicInternalCodegenAPI
    protected static final Pair<String,Color>[] officeWorker_customColors =new Pair[]{new Pair("Material__1__Surf",UtilitiesColor.gray),new Pair("Material__2__Surf",UtilitiesColor.gray),new Pair("Material__3__Surf",UtilitiesColor.gray),new Pair("Material__4__Surf",UtilitiesColor.gray),new Pair("Material__5__Surf",null)};

    /**
     * Each of the cup's three materials is paired with null.
     */
    @AnyLogicInternalCodegenAPI
    protected static final Pair<String,Color>[] coffee3d_customColors =new Pair[]{new Pair("material",null),new Pair("Buff",null),new Pair("Jade",null)};
    //---------------------------------------------------------------
    // Shape ids
    //---------------------------------------------------------------
    @AnyLogicInternalCodegenAPI
    protected static final int _officeWorker=1;
    /**
     * Ids passed to onShapeClick to tell shapes apart; SHAPE_NEXT_ID is the first free value after
     * them.
     */
    @AnyLogicInternalCodegenAPI
    protected static final int _group=2;
    @AnyLogicInternalCodegenAPI
    protected static final int _coffee3d=3;
    @AnyLogicInternalCodegenAPI
    protected static final int _shapeFootRight=4;
    @AnyLogicInternalCodegenAPI
    protected static final int _shapeFootLeft=5;
    @AnyLogicInternalCodegenAPI
    protected static final int _shapeTorso=6;
    @AnyLogicInternalCodegenAPI
    protected static final int _shapeHead=7;
    @AnyLogicInternalCodegenAPI
    protected static final int SHAPE_NEXT_ID=8;

    /**
     *3D
     */
    protected Shape3DObject officeWorker;

    /**
     *Group
     */
    protected ShapeGroup group;

    /**
     *3D
     */
    protected Shape3DObject coffee3d;

    /**
     *Rounded Rectangle
     */
    protected ShapeRoundedRectangle shapeFootRight;

    /**
     *Rounded Rectangle
     */
    protected ShapeRoundedRectangle shapeFootLeft;

    /**
     *Rounded Rectangle
     */
    protected ShapeRoundedRectangle shapeTorso;

    /**
     *Oval
     */
    protected ShapeOval shapeHead;

    //---------------------------------------------------------------
    // Levels
    //---------------------------------------------------------------
    /**
     *Level
     */
    protected Level level= new Level(this,"level",
    SHAPE_DRAW_2D3D,//visibleFilter
    0,//z order
    true,
    true
    );

    /**
     *Level
     */
    protected Level level1= new Level(this,"level1",
    SHAPE_DRAW_2D3D,//visibleFilter
    0,//z order
    true,
    true
    );

    /**
     * Level order here is the order getLevels reports; both are built in the field initializers
     * above, so they exist before this array is formed.
     */
    @AnyLogicInternalCodegenAPI
    private Level[] levels={
    level,
    level1,
    };

    protected ShapeTopLevelPresentationGroup presentation;

    protected ShapeModelElementsGroup icon;


    @AnyLogicInternalCodegenAPI
    private void _initialize_level(){
        // Must run after _createPersistentElementsAP0, because group is null until then; doCreate
        // keeps that order.
        level.addAll(new LevelElement[]{
        group,
        coffee3d
        });
    }

    @AnyLogicInternalCodegenAPI
    private void _initialize_level1(){
        // Holds the 2D figure: two feet, a torso and a head.
        level1.addAll(new LevelElement[]{
        shapeFootRight,
        shapeFootLeft,
        shapeTorso,
        shapeHead
        });
    }

    @AnyLogicInternalCodegenAPI
    public boolean onShapeClick(int shape,int index,double clickx,double clicky){
        // Clicking the worker group jumps the view to viewArea and returns false; clicks on any
        // other shape id go to the superclass.
        switch(shape){
            case _group:
                viewArea.navigateTo();
            return false;
            default:
                return super.onShapeClick(shape,index,clickx,clicky);
        }
    }
    
    
    /**
     * Returns the shared array, not a copy.
     */
    public Level[] getLevels(){
    	return levels;
    }

    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBP0(){
        // Runs in every constructor, before any reference to Main is set, so these shapes depend
        // on nothing else; the worker model is drawn in 3D at scale 1.25.
        officeWorker=new Shape3DObject(this,
        SHAPE_DRAW_3D,
        true,
        0,//x
        0,//y
        0,
        0,
        1.25,//scale
        true,
        "/coffeeshop/","3d/officeworker.dae",
        OBJECT_3D_YZX_AXIS_ORDER,
        OBJECT_3D_INTERNAL_LIGHTING_OFF,
        false,
        -3,
        -5,
        5,
        8,
        1560544619645L,
        officeWorker_customColors
        );
        coffee3d=new Shape3DObject(this,
        SHAPE_DRAW_3D,
        true,
        0.5,//x
        -3.25,//y
        10.5,
        0,
        10,//scale
        true,
        "/coffeeshop/","3d/coffee_cup.dae",
        OBJECT_3D_YZX_AXIS_ORDER,
        OBJECT_3D_INTERNAL_LIGHTING_OFF,
        false,
        -1,
        -1,
        2,
        2,
        null,
        coffee3d_customColors
        );
        // The carried cup starts hidden and is shown only by the delivery event.
        coffee3d.setVisible(false);
        shapeFootRight=new ShapeRoundedRectangle(true,0,1,0,UtilitiesColor.black,UtilitiesColor.dimGray,2,1,10,0.2,
        LINE_STYLE_SOLID);
        shapeFootLeft=new ShapeRoundedRectangle(true,0,-2,0,UtilitiesColor.black,UtilitiesColor.dimGray,2,1,10,0.2,
        LINE_STYLE_SOLID);
        shapeTorso=new ShapeRoundedRectangle(true,-2,-4,0,UtilitiesColor.black,UtilitiesColor.gray,3,8,1.5,0.2,
        LINE_STYLE_SOLID);
        // The head is drawn in 2D only, with a 2.25 radius on both axes.
        shapeHead=new ShapeOval(SHAPE_DRAW_2D,
        true,
        -0.5,//x
        0,//y
        0,
        0,
        UtilitiesColor.black,
        UtilitiesColor.linen,
        2.25,
        2.25,
        10,
        0.2,//line width
        LINE_STYLE_SOLID);
    }

    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsAP0(){
        // Wraps officeWorker, so it must be built after _createPersistentElementsBP0; its click
        // handler forwards to onShapeClick with the _group id.
        group=new ShapeGroup(this,
        SHAPE_DRAW_2D3D,
        true,
        0,//x
        0,//y
        0,
        0,
        new Object[]{
        officeWorker}
        ){
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -8493215172798584236L;
			@AnyLogicInternalCodegenAPI
            public boolean onClick(double clickx,double clicky){
                return Server.this.onShapeClick(_group,0,clickx,clicky);
            };
        };
    }

    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBS0(){
    }


	@AnyLogicInternalCodegenAPI
    public ShapeTopLevelPresentationGroup getPresentationShape(){
    	// Null until doCreate has built the presentation group.
    	return presentation;
    }

	@AnyLogicInternalCodegenAPI
    public ShapeModelElementsGroup getModelElementsShape(){
        return icon;
    }
	
	@Override
	@AnyLogicInternalCodegenAPI
	public void onArrival(){
		
		// Superclass arrival handling runs first; then the current position is compared with the
		// two attractors.
		super.onArrival();
		
		// Fires only when the agent stands exactly on the attractor position. Arriving at
		// brewAttractor shows the coffee in the machine; arriving at deliverAttractor hides the
		// carried cup and shows the counter cup. Any other destination changes nothing.
		if(distanceTo(main.brewAttractor.getPosition(null))==0) {
			main.coffeeInMachine3d.setVisible(true);
		}else if(distanceTo(main.deliverAttractor.getPosition(null))==0) {
			coffee3d.setVisible(false);
			main.coffeeOnCounter3d.setVisible(true);
		}
	}


    @AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
    public transient Main main;
    @AnyLogicInternalCodegenAPI
    public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal=new LinkToAgentAnimationSettingsImpl(false,UtilitiesColor.black,1.0,LINE_STYLE_SOLID,ARROW_NONE,0);

    /**
     * Links from this agent to others; drawn under the agents by drawLinksToAgents.
     */
    public LinkToAgentCollection<Agent,Agent> connections;

    /**
     * Builds the shapes that need no references, then the link collection, then resolves main from
     * the owner passed in.
     */
    public Server(Engine engine,Agent owner,AgentList<? extends Server> ownerPopulation){
        super(engine,owner,ownerPopulation);
        _createPersistentElementsBP0();
		connections=new LinkToAgentStandardImpl(this,_connections_commonAnimationSettings_xjal);
        instantiateBaseStructureThis();
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void onOwnerChanged_xjal(){
        super.onOwnerChanged_xjal();
        setupReferences();
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void instantiateBaseStructure_xjal(){
        // The superclass structure is built first, then main is resolved from the owner.
        super.instantiateBaseStructure_xjal();
        instantiateBaseStructureThis();
    }

    @AnyLogicInternalCodegenAPI
    private void instantiateBaseStructureThis(){
        // The only reference to set up is main.
        setupReferences();
    }

    @AnyLogicInternalCodegenAPI
    private void setupReferences(){
    	// Yields null if the owner is not a Main, leaving main null.
    	main=get_Main();
    }

    /**
     * Does not resolve main; that happens later through instantiateBaseStructure_xjal or
     * onOwnerChanged_xjal.
     */
    public Server()
    {
        _createPersistentElementsBP0();
		connections=new LinkToAgentStandardImpl(this,_connections_commonAnimationSettings_xjal);
    }
    /**
     * Marks parameters as set, then assigns the field directly, so no change hooks run here.
     */
    public Server(boolean doHeuristicActions)
    {
        _createPersistentElementsBP0();
		connections=new LinkToAgentStandardImpl(this,_connections_commonAnimationSettings_xjal);
		markParametersAreSet();
		this.doHeuristicActions=doHeuristicActions;
    }

    private static final long serialVersionUID = -8493215185418278399L;

    @Override
    @AnyLogicInternalCodegenAPI
    public void doCreate(){
        // Order matters: the group is built before the levels that list it, the levels are
        // initialized before the top-level presentation wraps them, and initial conditions are
        // applied after the presentation exists.
        super.doCreate();
		setupPlainVariables_Server();
        _createPersistentElementsAP0();
        _initialize_level();
        _initialize_level1();
        level.initialize();
        level1.initialize();
        presentation=new ShapeTopLevelPresentationGroup(this,
            true, 0, 0, 0, 0, new Object[]{level, level1}
        );
        // Icon content comes from a stored element property keyed by this class name.
        icon=new ShapeModelElementsGroup(this,(ModelElementDescriptor[])getElementProperty("coffeeshop.Server.icon", "modelElementDescriptors"),new Object[]{});
        icon.setIconOffsets(0,0);
        setupInitialConditions_xjal(Server.class);
        _createPersistentElementsBS0();
    }

 
    @AnyLogicInternalCodegenAPI
    public void setupExt_xjal(AgentExtension ext){
		// Sets a speed of 1 metre per second only when the new extension has both spatial metrics
		// and a space type and the agent's current spatial metrics extension lacks a space type.
		if(ext instanceof ExtAgentWithSpatialMetrics && ext instanceof ExtWithSpaceType){
			if(!(tryExt(ExtAgentWithSpatialMetrics.class) instanceof ExtWithSpaceType)){
				((ExtAgentWithSpatialMetrics)ext).setSpeed(1,MPS);
			}
		}
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void doStart(){
        // Starting the state machine runs its initial action, which enters idle; before this no
        // transition is armed, so messages have no effect.
        super.doStart();
        actionstate.start();
    }

    @AnyLogicInternalCodegenAPI
    public void setupPlainVariables_xjal(){
		// Delegates to the class-specific setup, which has no variables to set.
		setupPlainVariables_Server();
    }

    @AnyLogicInternalCodegenAPI
    private void setupPlainVariables_Server(){
    }


    public Main get_Main()
    {
        // Returns null rather than throwing when the owner is missing or is not a Main.
        Agent owner=getOwner();
        if(!(owner instanceof Main)) return null;
        return (Main)owner;
    }

    public LinkToAgentCollection<? extends Agent,? extends Agent> getLinkToAgentStandard_xjal()
    {
        // Exposes the same collection that drawLinksToAgents draws.
        return connections;
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void onReceive(Object msg, Agent sender){
        // Every received message is passed to the state machine after the superclass has handled
        // it; testMessageOf decides which messages move the agent.
        super.onReceive(msg, sender);
        actionstate.fireEvent(msg);
    }
    
	 
	@Override
    @AnyLogicInternalCodegenAPI
    public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator) {
		super.drawLinksToAgents(underAgents,animator);
		// Links are drawn only in the pass under the agents, never in the pass over them.
		if(underAgents) {
	 	animator.drawLink(Server.this,connections,true,true);
		}
    }

    @Override
	public AgentList<? extends Server> getPopulation(){
		// Returns the superclass result unchanged; only the declared type is narrowed to Server.
		return super.getPopulation();
	}

    @Override
	public List<? extends Server> agentsInRange(double distance){
		// Same superclass result, typed as a list of Server.
		return super.agentsInRange(distance);
	}

    @Override
    public void onChange(){
        // After the agent's own change handling, the state machine is notified too, so it sees
        // parameter changes made through the setter.
        super.onChange();
        actionstate.onChange();

    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void onDestroy(){
        // Tears down the state machine before the agent itself is destroyed.
        actionstate.onDestroy();
        super.onDestroy();
    }

  

}
