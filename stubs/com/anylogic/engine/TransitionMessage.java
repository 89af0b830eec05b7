package com.anylogic.engine;

/** Stand-in for the simulation engine (not available here): a transition taken on a message while armed. */
public class TransitionMessage extends Transition {
	boolean armed;

	public TransitionMessage(Agent owner) {
		super(owner);
		owner.messageTransitions.add(this);
	}

	@Override
	public void start() {
		armed = true;
	}

	@Override
	public void cancel() {
		armed = false;
	}

	@Override
	String getName() {
		return owner.getNameOf(this);
	}
}
