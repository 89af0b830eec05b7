package com.anylogic.engine;

/** Stand-in for the simulation engine (not available here): marks members the engine calls. */
public @interface AnyLogicInternalAPI {
}
