package com.anylogic.engine;

/** Stand-in for the simulation engine (not available here): an editor hint naming a value's unit. */
public @interface AnyLogicCustomProposalType {
	Label value();

	enum Label { METER, MPS }
}
