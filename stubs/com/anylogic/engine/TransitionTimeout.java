package com.anylogic.engine;

/** Stand-in for the simulation engine (not available here): a transition taken after the owner's
 * evaluateTimeoutOf, calling its executeActionOf. */
public class TransitionTimeout extends Transition {
	private Engine.Scheduled next;

	public TransitionTimeout(Agent owner) {
		super(owner);
	}

	@Override
	public void start() {
		cancel();
		next = owner.getEngine().schedule(owner, owner.evaluateTimeoutOf(this), () -> {
			next = null;
			owner.getEngine().log(owner, getName());
			owner.executeActionOf(this);
		});
	}

	@Override
	public void cancel() {
		if (next != null)
			next.cancel();
		next = null;
	}

	@Override
	String getName() {
		return owner.getNameOf(this);
	}
}
