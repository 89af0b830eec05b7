package com.anylogic.engine;

/** Stand-in for the simulation engine (not available here): how a field is serialized. */
public @interface AnyLogicCustomSerialization {
	AnyLogicCustomSerializationMode value();
}
