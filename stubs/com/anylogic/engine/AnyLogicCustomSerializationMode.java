package com.anylogic.engine;

/** Stand-in for the simulation engine (not available here): a field serialized as a reference to another agent. */
public enum AnyLogicCustomSerializationMode {
	REFERENCE
}
