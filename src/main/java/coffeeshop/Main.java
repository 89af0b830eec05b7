/*
 * Runs a coffee shop as a chain of three pedestrian services. The arrival event spawns a customer
 * into placeOrder, whose exit passes it to collectOrder, then payBill, then seat. Seat either
 * links the customer to a free chair with a LeaveEvent or destroys it through leave. The cyclic
 * decision event hands the server one Orders value every 30 seconds, either chosen by
 * heuristicOrder from the block sizes and server state or drawn at random. kitchenCleanliness is
 * shared with the server's cleaning, and waitingTime collects each stay in placeOrder. doCreate
 * builds the cups' level, the server and six chairs; doStart starts them after the base has
 * scheduled both events.
 */
package coffeeshop;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.DynamicEvent;
import com.anylogic.engine.Engine;
import com.anylogic.engine.EventTimeout;
import com.anylogic.engine.Pair;
import com.anylogic.engine.Scale;
import com.anylogic.engine.TimeUnits;
import com.anylogic.engine.markup.Attractor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.markup.PointNode;
import com.anylogic.engine.presentation.Shape3DObject;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.libraries.pedestrian.PedService;
import com.anylogic.libraries.pedestrian.ServicePoint;

import java.awt.Color;
import java.util.Date;
import java.util.DoubleSummaryStatistics;

/**
 * The coffee shop: one server, six chairs and the customers, who arrive at the hourly rates of the
 * model database, order at placePoint, collect their coffee at collectPoint, pay at payPoint, then
 * sit down for a while if a chair is free. Every 30 seconds the server is sent an order.
 */
public class Main extends Agent
{
	/**
	 * Static, so every Main hands out the same Scale. The base Agent.moveTo divides pixel
	 * distances by the owner's pixelsPerMeter, so the server's walks between the markup points
	 * below are timed in metres derived from it.
	 */
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10.0);

	@Override
	public Scale getScale()
	{
		return scale;
	}

	// Markup, in pixels at 10 pixels a metre
	public Attractor idleAttractor = new Attractor(300, 150);
	public Attractor orderAttractor = new Attractor(300, 100);
	public Attractor brewAttractor = new Attractor(360, 40);
	public Attractor deliverAttractor = new Attractor(400, 100);
	public Attractor payAttractor = new Attractor(460, 100);
	public PointNode cleanNode = new PointNode(380, 180);
	/**
	 * The server's state decides which of these three points works. ShopTest finds only the point
	 * of the current work state open, and all three suspended while idle, so a customer is served
	 * at a point only while the server is in the matching state.
	 */
	public ServicePoint placePoint = new ServicePoint(300, 70);
	public ServicePoint collectPoint = new ServicePoint(400, 70);
	public ServicePoint payPoint = new ServicePoint(460, 70);

	/**
	 * 100 when clean. Each coffee handed out lowers it by 5; the server's cleaning raises it.
	 */
	public double kitchenCleanliness;

	/**
	 * Each served customer's time from joining placeOrder to leaving it, in model time.
	 */
	public DoubleSummaryStatistics waitingTime = new DoubleSummaryStatistics();

	/**
	 * Created in doCreate with no population, so it belongs to no AgentList. heuristicOrder reads
	 * its statechart, and the decision event sends it orders.
	 */
	public Server server;
	/**
	 * Holds the six chairs from instantiate_chairs_xjal. seat treats a chair with no connections
	 * as free, and leave clears a customer's link from each of them.
	 */
	public AgentList<Chair> chairs = new AgentList<Chair>(this);
	public AgentList<Customer> customers = new AgentList<Customer>(this);

	//---------------------------------------------------------------
	// Events
	//---------------------------------------------------------------
	public EventTimeout arrival = new EventTimeout(this);
	public EventTimeout decision = new EventTimeout(this);

	/**
	 * These names label the two events in the engine's log; ShopTest counts arrivals by looking
	 * for the arrival name in the run's output.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public String getNameOf(EventTimeout _e)
	{
		if (_e == arrival)
			return "arrival";
		if (_e == decision)
			return "decision";
		return super.getNameOf(_e);
	}

	/**
	 * Cyclic mode is what makes the base doStart schedule both events at start. An event left in
	 * USER mode waits for an explicit start, as ShopTest does with decision.start() after
	 * resetting it.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public EventTimeout.Mode getModeOf(EventTimeout _e)
	{
		if (_e == arrival || _e == decision)
			return EVENT_TIMEOUT_MODE_CYCLIC;
		return super.getModeOf(_e);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public double getFirstOccurrenceTime(EventTimeout _e)
	{
		// The first firing comes one interval after the current time, not at it, so the run's
		// first arrival already follows an exponential gap drawn at the starting hour's rate.
		if (_e == arrival || _e == decision)
			return time() + evaluateTimeoutOf(_e);
		return super.getFirstOccurrenceTime(_e);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public double evaluateTimeoutOf(EventTimeout _e)
	{
		if (_e == arrival)
		{
			// Exponential intervals at this hour's rate. With no rate for this hour nobody arrives,
			// and the table is read again an hour later.
			Double rate = rateAt(date());
			// With 40 customers an hour, exponential(40) has a mean of 1/40 h, which toModelTime
			// turns into 0.025 * 3600 = 90 model seconds. With no rate, the value 1 h gives 3600.
			return toModelTime(rate == null ? 1 : exponential(rate), HOUR);
		}
		if (_e == decision)
			return toModelTime(30, SECOND);
		return super.evaluateTimeoutOf(_e);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void executeActionOf(EventTimeout _e)
	{
		if (_e == arrival)
		{
			// The rate is read again at firing time. An hour-long wait caused by a missing rate
			// therefore ends with nobody added, and so does a gap drawn in a rated hour that lands
			// in an unrated one. DatabaseTest checks that the customer count is unchanged after
			// the stop time.
			if (rateAt(date()) != null)
				placeOrder.take(add_customers());
			return;
		}
		if (_e == decision)
		{
			// Orders.random(this) draws from the agent's default random generator, so with the
			// fixed seed the random orders repeat from run to run; OrdersTest pins that sequence.
			send(server.doHeuristicActions ? heuristicOrder() : Orders.random(this), server);
			return;
		}
		super.executeActionOf(_e);
	}

	/**
	 * Leaving the chair: the customer leaves the shop.
	 */
	public static class LeaveEvent extends DynamicEvent
	{
		public LeaveEvent(Customer agent, double dt, TimeUnits units)
		{
			super(agent, dt, units, false);
		}

		@Override
		public void execute()
		{
			super.execute();
			// The cast holds because the only constructor takes a Customer as the event's agent.
			Customer customer = (Customer) getAgent();
			customer.main.leave(customer);
		}
	}

	//---------------------------------------------------------------
	// Pedestrian flow
	//---------------------------------------------------------------
	public PedService<Customer> placeOrder = new PedService<Customer>(this, placePoint)
	{
		@Override
		public void onEnter(Customer agent)
		{
			// Stamped on entry so that onExit measures the whole stay, queueing plus service:
			// entering at 100 s and leaving at 160 s adds 60 to waitingTime.
			agent.timestamp = time();
		}

		@Override
		public double delayTime(Customer agent)
		{
			// Between 30 and 60 model seconds.
			return toModelTime(uniform(0.5, 1), MINUTE);
		}

		@Override
		public void onExit(Customer agent)
		{
			// Stops the customer's balkTimer, which would otherwise cancel it out of this queue.
			// ShopTest sees an unserved customer gone within 12 minutes and a served one still
			// present after 13.
			agent.balkTimer.reset();
			waitingTime.accept(time() - agent.timestamp);
			collectOrder.take(agent);
		}

		/**
		 * A customer whose balkTimer cancels it leaves the shop.
		 */
		@Override
		public void onCancel(Customer agent)
		{
			// The customer is removed from customers and destroyed at once, and it records nothing
			// in waitingTime, which only onExit feeds.
			leave(agent);
		}
	};

	public PedService<Customer> collectOrder = new PedService<Customer>(this, collectPoint)
	{
		@Override
		public void onServiceStart(Customer agent)
		{
			// Schedules the server's DeliverEvent one minute into this customer's two-minute
			// service; ShopTest finds the cup on the counter before the customer gets it.
			server.create_DeliverEvent(1, MINUTE);
		}

		@Override
		public double delayTime(Customer agent)
		{
			return toModelTime(2, MINUTE);
		}

		@Override
		public void onExit(Customer agent)
		{
			// The counter cup is hidden and the customer's cup shown, so the coffee seems handed
			// over as the service ends.
			coffeeOnCounter3d.setVisible(false);
			agent.coffee3d.setVisible(true);
			// No floor is applied: starting from 100, twenty-one coffees without cleaning give -5.
			kitchenCleanliness = kitchenCleanliness - 5;
			payBill.take(agent);
		}
	};

	public PedService<Customer> payBill = new PedService<Customer>(this, payPoint)
	{
		@Override
		public double delayTime(Customer agent)
		{
			return toModelTime(uniform(0.5, 1), MINUTE);
		}

		@Override
		public void onExit(Customer agent)
		{
			seat(agent);
		}
	};

	//---------------------------------------------------------------
	// Functions
	//---------------------------------------------------------------
	/**
	 * Customers an hour in the hourlyrate row whose [starttime, endtime) holds date, or null.
	 */
	public Double rateAt(Date date)
	{
		// Matches rows with starttime <= date < endtime and returns the first row's rate, or null
		// when no row matches. DatabaseTest gets 40 at both 8:00 and 8:30, so a row's start is
		// included. Without an orderBy, which of several overlapping rows comes first is left to
		// the database.
		return selectFrom(DBDescriptor.hourlyrate)
			.where(DBDescriptor.hourlyrate.starttime.loe(date), DBDescriptor.hourlyrate.endtime.gt(date))
			.select(DBDescriptor.hourlyrate.rate)
			.fetchFirst();
	}

	/**
	 * A work state is left once its block is empty; from idle the server takes orders first, then
	 * prepares, bills and cleans.
	 */
	public Orders heuristicOrder()
	{
		// In a work state, the same order keeps the server there while its block still holds
		// customers; only an empty block gives IDLE.
		switch (server.actionstate.getActiveSimpleState())
		{
			case takingOrder:
				return placeOrder.size() == 0 ? Orders.IDLE : Orders.TAKE;
			case prepAndDeliverOrder:
				return collectOrder.size() == 0 ? Orders.IDLE : Orders.PREP;
			case billing:
				return payBill.size() == 0 ? Orders.IDLE : Orders.BILL;
			case idle:
				// From idle the blocks are checked in flow order, so with customers in all three
				// and cleanliness 95 the answer is TAKE, as ShopTest checks step by step.
				if (placeOrder.size() > 0)
					return Orders.TAKE;
				if (collectOrder.size() > 0)
					return Orders.PREP;
				if (payBill.size() > 0)
					return Orders.BILL;
				// Any value under 100 asks for cleaning: 95 gives CLEAN, exactly 100 gives IDLE.
				return kitchenCleanliness < 100 ? Orders.CLEAN : Orders.IDLE;
			// Every other state, cleaning among them, answers CLEAN.
			default:
				return Orders.CLEAN;
		}
	}

	/**
	 * Seats the customer on the first free chair for 5 to 15 minutes; with none free it leaves.
	 */
	public void seat(Customer customer)
	{
		// Chairs are scanned in list order, so the first free one is taken; a seventh customer for
		// six chairs finds none.
		for (Chair chair : chairs)
		{
			if (chair.connections.getConnections().isEmpty())
			{
				// Switches the customer to the sitting figure; ShopTest sees the standing figure
				// hidden once this is false.
				customer.isStanding = false;
				customer.connections.connect(chair);
				// When it fires, the LeaveEvent calls leave, which disconnects this chair again.
				new LeaveEvent(customer, uniform(5, 15), MINUTE);
				// Returning at once makes one customer take one chair; falling out of the loop
				// means every chair had a connection.
				return;
			}
		}
		leave(customer);
	}

	public void leave(Customer customer)
	{
		// Which chair holds the customer is not recorded, so each chair is asked to drop it;
		// afterwards that chair reads as free to seat.
		for (Chair chair : chairs)
			chair.connections.disconnect(customer);
		remove_customers(customer);
	}

	//---------------------------------------------------------------
	// Embedded agents
	//---------------------------------------------------------------
	public Customer add_customers()
	{
		// Added to customers before create, so the agent is in its population when doCreate runs.
		// create attaches the space extension because the owner is this, and start runs its
		// doStart.
		Customer _a = new Customer(getEngine(), this, customers);
		customers.add(_a);
		_a.create();
		_a.start();
		return _a;
	}

	public void remove_customers(Customer _a)
	{
		customers.remove(_a);
		_a.destroy();
	}

	@AnyLogicInternalCodegenAPI
	private void instantiate_chairs_xjal()
	{
		// Six chairs are created here but started only in doStart.
		for (int i = 0; i < 6; i++)
		{
			Chair _a = new Chair(getEngine(), this, chairs);
			chairs.add(_a);
			_a.create();
		}
	}

	//---------------------------------------------------------------
	// Presentation
	//---------------------------------------------------------------
	@AnyLogicInternalCodegenAPI
	protected static final Pair<String, Color>[] _coffee_customColors_xjal = new Pair[] {
		new Pair<String, Color>("material", null),
		new Pair<String, Color>("Buff", null),
		new Pair<String, Color>("Jade", null)
	};

	/**
	 * Hidden until the server reaches the machine. After a PREP order, ShopTest sees it shown at
	 * 59 s and gone at 61 s, with the server carrying the cup.
	 */
	public Shape3DObject coffeeInMachine3d;
	/**
	 * Shown when the server delivers, and hidden again by collectOrder's onExit.
	 */
	public Shape3DObject coffeeOnCounter3d;

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal()
	{
		// Both cups start hidden: the server's arrival at the machine shows the first.
		coffeeInMachine3d = new Shape3DObject(this, SHAPE_DRAW_3D, true, 360, 30, 10, 0, 10, true, "/coffeeshop/", "3d/coffee_cup.dae", OBJECT_3D_YZX_AXIS_ORDER, OBJECT_3D_INTERNAL_LIGHTING_OFF, false, -1, -1, 2, 2, null, _coffee_customColors_xjal);
		coffeeInMachine3d.setVisible(false);
		// Placed at (400, 80), between collectPoint and deliverAttractor on the same x.
		coffeeOnCounter3d = new Shape3DObject(this, SHAPE_DRAW_3D, true, 400, 80, 10, 0, 10, true, "/coffeeshop/", "3d/coffee_cup.dae", OBJECT_3D_YZX_AXIS_ORDER, OBJECT_3D_INTERNAL_LIGHTING_OFF, false, -1, -1, 2, 2, null, _coffee_customColors_xjal);
		coffeeOnCounter3d.setVisible(false);
	}

	/**
	 * The agent's only level; doCreate fills it with the two cups and initializes it.
	 */
	protected Level level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
	private Level[] _getLevels_xjal = {level};

	protected ShapeTopLevelPresentationGroup presentation;

	@Override
	public Level[] getLevels()
	{
		return _getLevels_xjal;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape()
	{
		return presentation;
	}

	//---------------------------------------------------------------
	// Life
	//---------------------------------------------------------------
	public Main(Engine engine, Agent owner, AgentList<? extends Main> ownerPopulation)
	{
		super(engine, owner, ownerPopulation);
		// Built in the constructor, before doCreate, so the cups exist when doCreate adds them to
		// the level.
		_createPersistentElementsBP0_xjal();
	}

	@AnyLogicInternalCodegenAPI @Override
	public void doCreate()
	{
		super.doCreate();
		// Plain variables are set first, so kitchenCleanliness is 100 before anything can read it.
		setupPlainVariables_Main_xjal();
		level.addAll(new LevelElement[]{coffeeInMachine3d, coffeeOnCounter3d});
		// The level must be filled and initialized before the presentation group wraps it.
		level.initialize();
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0, 0, 0, 0, new Object[]{level});
		// A null population keeps the server out of any list; create still attaches its space
		// extension because its owner is this.
		server = new Server(getEngine(), this, null);
		server.create();
		instantiate_chairs_xjal();
	}

	@AnyLogicInternalCodegenAPI @Override
	public void doStart()
	{
		// super.doStart schedules arrival and decision before the server and chairs start;
		// customers are started one by one in add_customers.
		super.doStart();
		server.start();
		for (Chair _a : chairs)
			_a.start();
	}

	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal()
	{
		// Calling this again resets kitchenCleanliness to 100.
		setupPlainVariables_Main_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Main_xjal()
	{
		kitchenCleanliness = 100;
	}
}
