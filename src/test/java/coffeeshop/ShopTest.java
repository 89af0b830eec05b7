/*
 * Exercises the shop through quiet, a Simulation whose arrival and decision events are reset, so
 * each test places customers into blocks and sends the server orders itself. Each test then
 * advances model time with runFor and reads the server's statechart state. Together the tests pin
 * the server's walking speed, the cleaning and coffee timings, the balk timeout, seating and the
 * heuristic's priorities. They also cover customer colours and sizes and a full logged day.
 */
package coffeeshop;

import static coffeeshop.Server.billing;
import static coffeeshop.Server.cleaning;
import static coffeeshop.Server.idle;
import static coffeeshop.Server.prepAndDeliverOrder;
import static coffeeshop.Server.takingOrder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.LengthUnits;
import com.anylogic.engine.SpeedUnits;
import com.anylogic.libraries.pedestrian.ServicePoint;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class ShopTest
{
	/** The shop as the start creates it, with no arrivals and no orders but those a test sends. */
	static Main quiet(boolean heuristic)
	{
		Main main = new Simulation(heuristic).root;
		main.arrival.reset();
		main.decision.reset();
		return main;
	}

	static void runFor(Main main, double seconds)
	{
		// Runs to a time relative to now, so successive calls add up.
		main.getEngine().runUntil(main.time() + seconds);
	}

	static Server.actionstate_state state(Main main)
	{
		return main.server.actionstate.getActiveSimpleState();
	}

	@Test
	void eachWorkStateOpensOnlyItsPointAndIdleClosesThem()
	{
		Main main = quiet(false);
		ServicePoint[] points = {main.placePoint, main.collectPoint, main.payPoint};
		Orders[] orders = {Orders.TAKE, Orders.PREP, Orders.BILL};
		Server.actionstate_state[] states = {takingOrder, prepAndDeliverOrder, billing};
		for (int i = 0; i < 3; i++)
		{
			main.send(orders[i], main.server);
			// A second work order while working must be ignored: the state changes back only
			// through IDLE.
			main.send(orders[(i + 1) % 3], main.server);
			assertEquals(states[i], state(main));
			for (int j = 0; j < 3; j++)
				assertEquals(i != j, points[j].isSuspended());
			main.send(Orders.IDLE, main.server);
			assertEquals(idle, state(main));
			for (ServicePoint p : points)
				assertTrue(p.isSuspended());
		}
	}

	@Test
	void theServerWalksAtOneMetreASecond()
	{
		Main main = quiet(false);
		main.send(Orders.TAKE, main.server);
		// From (0, 0) to the order attractor at (300, 100) pixels: 31.6 m at 10 pixels a metre.
		runFor(main, 31.5);
		assertNotEquals(0, main.server.distanceTo(main.orderAttractor.getPosition(null)));
		// The walk is sqrt(300² + 100²) = 316.2 pixels, that is 31.62 m and so 31.62 s: 31.5 s
		// falls short of arrival, and 31.7 s is past it.
		runFor(main, 0.2);
		assertEquals(0, main.server.distanceTo(main.orderAttractor.getPosition(null)));
	}

	@Test
	void aClickOnTheServerMovesTheViewToItsViewAreaWithoutConsumingTheClick()
	{
		Main main = quiet(false);
		assertNotEquals(main.server.viewArea, main.getEngine().currentViewArea);
		// false means the click is not consumed, yet the view still moves.
		assertFalse(main.server.group.onClick(1, 1));
		assertEquals(main.server.viewArea, main.getEngine().currentViewArea);
	}

	@Test
	void cleaningLastsAMinuteAndAddsTenButNotPastAHundred()
	{
		Main main = quiet(false);
		// Each pair is a start and an end value for one clean of +10 capped at 100, so 95 ends at
		// 100 and 100 stays.
		double[][] cases = {{85, 95}, {95, 100}, {100, 100}};
		for (double[] c : cases)
		{
			main.kitchenCleanliness = c[0];
			main.send(Orders.CLEAN, main.server);
			// An IDLE sent straight after does not cut the cleaning short; 59 s and 61 s bracket
			// its one minute.
			main.send(Orders.IDLE, main.server);
			runFor(main, 59);
			assertEquals(cleaning, state(main));
			runFor(main, 2);
			assertEquals(idle, state(main));
			assertEquals(c[1], main.kitchenCleanliness);
		}
	}

	@Test
	void coffeeGoesFromTheMachineToTheCounterToTheCustomer()
	{
		Main main = quiet(false);
		Customer customer = main.add_customers();
		main.collectOrder.take(customer);
		main.send(Orders.PREP, main.server);
		// The cup is in the machine at 59 s, with the server at 61 s, and on the counter by 71 s.
		// By 121 s the customer holds it, one coffee has cost 5 cleanliness, and the customer
		// waits to pay.
		runFor(main, 59);
		assertTrue(main.coffeeInMachine3d.isVisible());
		assertFalse(main.server.coffee3d.isVisible());
		runFor(main, 2);
		assertFalse(main.coffeeInMachine3d.isVisible());
		assertTrue(main.server.coffee3d.isVisible());
		runFor(main, 10);
		assertFalse(main.server.coffee3d.isVisible());
		assertTrue(main.coffeeOnCounter3d.isVisible());
		assertFalse(customer.coffee3d.isVisible());
		runFor(main, 50);
		assertFalse(main.coffeeOnCounter3d.isVisible());
		assertTrue(customer.coffee3d.isVisible());
		assertEquals(95, main.kitchenCleanliness);
		assertEquals(1, main.payBill.size());
	}

	@Test
	void aCustomerWaitingTooLongToOrderLeavesButAServedOneStays()
	{
		Main main = quiet(false);
		Customer waiting = main.add_customers();
		main.placeOrder.take(waiting);
		// The balk falls between 8 and 12 minutes after joining.
		runFor(main, 8 * 60 - 1);
		assertTrue(main.customers.contains(waiting));
		runFor(main, 4 * 60 + 1);
		assertFalse(main.customers.contains(waiting));
		assertEquals(0, main.placeOrder.size());

		Customer served = main.add_customers();
		main.placeOrder.take(served);
		main.send(Orders.TAKE, main.server);
		// No PREP order is sent, so after 13 minutes the served customer stays in collectOrder
		// with one waiting time recorded.
		runFor(main, 13 * 60);
		assertTrue(main.customers.contains(served));
		assertEquals(1, main.collectOrder.size());
		assertEquals(1, main.waitingTime.getCount());
		assertTrue(main.waitingTime.getAverage() >= 30 && main.waitingTime.getAverage() <= 60);
	}

	@Test
	void theHeuristicParameterMakesTheServerWorkThroughTheBlocks()
	{
		assertFalse(quiet(false).server.doHeuristicActions);
		Main main = quiet(true);
		assertEquals(Boolean.TRUE, main.server.getParameter("doHeuristicActions"));
		// Empty blocks and full cleanliness give IDLE. Each later addition overrides the previous
		// answer, in the order clean, bill, prep, take.
		assertEquals(Orders.IDLE, main.heuristicOrder());
		main.kitchenCleanliness = 95;
		assertEquals(Orders.CLEAN, main.heuristicOrder());
		main.payBill.take(main.add_customers());
		assertEquals(Orders.BILL, main.heuristicOrder());
		main.collectOrder.take(main.add_customers());
		assertEquals(Orders.PREP, main.heuristicOrder());
		main.placeOrder.take(main.add_customers());
		assertEquals(Orders.TAKE, main.heuristicOrder());

		// After the first 30 s decision the server takes orders; by 120 s the queue is empty and
		// it prepares, and by 420 s it bills.
		main.decision.start();
		runFor(main, 30);
		assertEquals(takingOrder, state(main));
		runFor(main, 90);
		assertEquals(0, main.placeOrder.size());
		assertEquals(prepAndDeliverOrder, state(main));
		runFor(main, 5 * 60);
		assertEquals(billing, state(main));
	}

	@Test
	void paidCustomersSitOnAFreeChairThenLeaveOrLeaveAtOnceWithoutOne()
	{
		Main main = quiet(false);
		Set<Object> chairsTaken = new HashSet<>();
		Customer[] customers = new Customer[7];
		// Seven customers for six chairs: the seventh finds none and leaves at once.
		for (int i = 0; i < 7; i++)
		{
			customers[i] = main.add_customers();
			main.seat(customers[i]);
		}
		for (int i = 0; i < 6; i++)
		{
			assertFalse(customers[i].isStanding);
			assertEquals(1, customers[i].connections.getConnections().size());
			chairsTaken.add(customers[i].connections.getConnections().get(0));
		}
		assertEquals(6, chairsTaken.size());
		assertFalse(main.customers.contains(customers[6]));
		// Leave delays lie between 5 and 15 minutes, so all six remain just before 5 minutes and
		// none after 15.
		runFor(main, 5 * 60 - 1);
		assertEquals(6, main.customers.size());
		runFor(main, 10 * 60 + 2);
		assertTrue(main.customers.isEmpty());
		for (Chair chair : main.chairs)
			assertTrue(chair.connections.getConnections().isEmpty());
	}

	@Test
	void customersShareTheirColoursAcrossFiguresAndHaveAPedestrianSize()
	{
		Main main = quiet(false);
		Customer customer = main.add_customers();
		// Colours the test reads as skin and hair on the standing figure, then expects to find
		// again on the sitting figure and the 2D shapes.
		Color skin = customer.person.getColor("Material__6__Surf");
		Color hair = customer.person.getColor("Material__4__Surf");
		assertTrue(customer.skinColors.contains(skin));
		assertTrue(customer.hairColors.contains(hair));
		assertTrue(customer.pantsColors.contains(customer.person.getColor("Material__1__Surf")));
		assertEquals(skin, customer.person_sitting.getColor("MA_Shape_8"));
		assertEquals(skin, customer.shapeHead.getFillColor());
		assertEquals(hair, customer.shapeFootLeft.getFillColor());
		assertEquals(customer.person.getColor("Material__5__Surf"), customer.shapeTorso.getFillColor());

		main.placeOrder.take(customer);
		// A 60 cm diameter gives a 0.3 m radius; 3.6 km/h is 1 m/s.
		customer.setDiameter(60, LengthUnits.CENTIMETER);
		assertEquals(0.3, customer.getRadius(), 1e-9);
		customer.setComfortableSpeed(3.6, SpeedUnits.KPH);
		assertEquals(1, customer.getComfortableSpeed(), 1e-9);

		// Set while the customer still waits in placeOrder; a minute later only the sitting figure
		// shows.
		customer.isStanding = false;
		main.send(Orders.TAKE, main.server);
		runFor(main, 60);
		assertFalse(customer.person.isVisible());
		assertTrue(customer.person_sitting.isVisible());
	}

	@Test
	void theStartRunsTheDayAndWithTheHeuristicServesMostArrivals()
	{
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Standard output is captured, and restored in finally even if the run throws.
		System.setOut(new PrintStream(log));
		try
		{
			Simulation.main(new String[] {"heuristic"});
		}
		finally
		{
			System.setOut(out);
		}
		String text = log.toString();
		for (Server.actionstate_state s : Server.actionstate_state.values())
			assertTrue(text.contains("actionstate enters " + s), s.toString());
		assertTrue(text.contains("DeliverEvent"));
		assertTrue(text.contains("balkTimer"));
		// Splitting with limit -1 keeps trailing empty pieces, so the number of pieces minus one
		// counts every occurrence.
		int arrivals = text.split("Main#0 arrival", -1).length - 1;
		Matcher m = Pattern.compile("orders taken: (\\d+), mean waiting time: [\\d.]+ min").matcher(text);
		assertTrue(m.find());
		// More than half: with 50 arrivals, 26 orders are needed.
		assertTrue(2 * Integer.parseInt(m.group(1)) > arrivals, m.group(1) + " of " + arrivals);
	}
}
