package com.anylogic.engine;

/** Stand-in for the simulation engine (not available here): an editor hint on static elements. */
public @interface AnyLogicCustomProposalPriority {
	Type type();

	enum Type { STATIC_ELEMENT }
}
