/*
 * Checks that Orders.random, given a Random or an agent, picks values()[nextInt(count)] in the
 * same sequence as a Random with the same seed; the agent draws from its engine's generator seeded
 * 7.
 */
package coffeeshop;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.anylogic.engine.Agent;
import com.anylogic.engine.Engine;

import java.util.Random;

import org.junit.jupiter.api.Test;

class OrdersTest
{
	@Test
	void randomFollowsTheSeededGeneratorsSequence()
	{
		Engine engine = new Engine();
		engine.setSeed(7);
		Agent agent = new Agent(engine, null, null);
		Random expected = new Random(7), given = new Random(7);
		for (int i = 0; i < 20; i++)
		{
			Orders next = Orders.values()[expected.nextInt(Orders.values().length)];
			assertEquals(next, Orders.random(given));
			assertEquals(next, Orders.random(agent));
		}
	}
}
