package coffeeshop;

import com.anylogic.engine.Engine;
import com.anylogic.engine.Experiment;
import com.anylogic.engine.TimeUnits;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * The experiment: one run in seconds from 2026-08-03 07:00 to 11:00 with a fixed seed. With the
 * argument heuristic the server follows Main.heuristicOrder() instead of random orders. The run ends
 * with one line: orders taken, mean waiting time in minutes and the kitchen's cleanliness.
 */
public class Simulation extends Experiment<Main>
{
	public Main root;

	public Simulation(boolean heuristic)
	{
		engine = new Engine();
		engine.setTimeUnit(TimeUnits.SECOND);
		engine.setStartDate(new GregorianCalendar(2026, Calendar.AUGUST, 3, 7, 0).getTime());
		engine.setStopTime(4 * 3600);
		engine.setSeed(1);
		engine.setDatabase(new DBDescriptor(), "jdbc:hsqldb:res:/coffeeshop/database/db");
		root = new Main(engine, null, null);
		engine.start(root);
		if (heuristic)
			root.server.setParameter("doHeuristicActions", true, true);
	}

	public static void main(String[] args)
	{
		Simulation simulation = new Simulation(args.length > 0 && args[0].equals("heuristic"));
		simulation.engine.runFast();
		Main main = simulation.root;
		System.out.printf("orders taken: %d, mean waiting time: %.2f min, kitchen cleanliness: %.0f%n",
			main.waitingTime.getCount(), main.waitingTime.getAverage() / main.toModelTime(1, TimeUnits.MINUTE),
			main.kitchenCleanliness);
	}
}
