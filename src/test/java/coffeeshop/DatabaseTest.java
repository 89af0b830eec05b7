/*
 * Checks rateAt against the model database of a full Simulation. It also checks that, past the
 * run's stop time, the arrival event adds nobody and waits an hour.
 */
package coffeeshop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class DatabaseTest
{
	static Date at(int hour, int minute)
	{
		return new GregorianCalendar(2026, 7, 3, hour, minute).getTime();
	}

	@Test
	void theRateIsThatOfTheRowHoldingTheDate()
	{
		Main main = new Simulation(false).root;
		assertEquals(40.0, main.rateAt(at(8, 30)));
		assertEquals(40.0, main.rateAt(at(8, 0)));
		assertNull(main.rateAt(at(6, 0)));
		assertNull(main.rateAt(at(11, 0)));
	}

	@Test
	void withNoRateNobodyArrivesAndTheTableIsReadAgainAnHourLater()
	{
		Main main = ShopTest.quiet(false);
		// Four hours of model seconds is the run's stop time, where rateAt finds no row.
		main.getEngine().runUntil(4 * 3600);
		int customers = main.customers.size();
		main.executeActionOf(main.arrival);
		assertEquals(customers, main.customers.size());
		// 3600 is one hour in the model's second-based time.
		assertEquals(3600, main.evaluateTimeoutOf(main.arrival));
	}
}
