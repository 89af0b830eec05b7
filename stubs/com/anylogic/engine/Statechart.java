package com.anylogic.engine;

/** Stand-in for the simulation engine (not available here): a flat statechart whose owner supplies the
 * state actions through its executeActionOf, testMessageOf and getStatechartOf overloads. */
public class Statechart<S extends IStatechartState<?, S>> {
	private final Agent owner;
	private S active;

	public Statechart(Agent owner, short maxArmedTransitions) {
		this.owner = owner;
	}

	public void start() {
		owner.executeActionOf(this);
	}

	/** Takes the first armed message transition of this statechart that accepts msg, disarming it; else
	 * ignores msg. */
	public void fireEvent(Object msg) {
		for (TransitionMessage t : owner.messageTransitions) {
			if (t.armed && owner.getStatechartOf(t) == this && owner.testMessageOf(t, msg)) {
				t.cancel();
				owner.executeActionOf(t, msg);
				return;
			}
		}
	}

	public void onChange() {
	}

	public void onDestroy() {
		for (TransitionMessage t : owner.messageTransitions)
			if (owner.getStatechartOf(t) == this)
				t.cancel();
		active = null;
	}

	public void setActiveState_xjal(S state) {
		active = state;
	}

	public S getActiveSimpleState() {
		return active;
	}
}
