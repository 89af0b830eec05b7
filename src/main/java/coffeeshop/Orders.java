/*
 * Enumerates five order kinds, TAKE through IDLE, and picks one at random from an agent's, an
 * experiment's or a caller-supplied generator.
 */
package coffeeshop;

import com.anylogic.engine.Agent;
import com.anylogic.engine.Experiment;
import com.anylogic.engine.Utilities;

import java.util.Random;

public enum Orders {
	TAKE,PREP,BILL,CLEAN,IDLE
	;
	public static Orders random(Agent agent) {
		return agent.randomFrom(Orders.class);
	}
	public static Orders random(Experiment<?> experiment) {
		return experiment.randomFrom(Orders.class);
	}
	public static Orders random(Random generator) {
		return Utilities.randomFrom(Orders.class, generator);
	}
}
