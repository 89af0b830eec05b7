package com.anylogic.engine;

/** Stand-in for the simulation engine (not available here): a timed event of an agent. In user mode
 * start() schedules it after the owner's evaluateTimeoutOf; in cyclic mode the agent's start schedules it at
 * getFirstOccurrenceTime and each run schedules the next after evaluateTimeoutOf. Firing calls the owner's
 * executeActionOf. */
public class EventTimeout {
	public enum Mode { USER, CYCLIC }

	private final Agent owner;
	private Engine.Scheduled next;

	public EventTimeout(Agent owner) {
		this.owner = owner;
		owner.timeouts.add(this);
	}

	public void start() {
		reset();
		schedule(owner.evaluateTimeoutOf(this));
	}

	void schedule(double delay) {
		next = owner.getEngine().schedule(owner, delay, () -> {
			next = null;
			owner.getEngine().log(owner, owner.getNameOf(this));
			owner.executeActionOf(this);
			if (next == null && owner.getModeOf(this) == Mode.CYCLIC)
				schedule(owner.evaluateTimeoutOf(this));
		});
	}

	public void reset() {
		if (next != null)
			next.cancel();
		next = null;
	}

	public void onDestroy() {
		reset();
	}
}
