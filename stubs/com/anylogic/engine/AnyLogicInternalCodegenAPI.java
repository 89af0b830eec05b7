package com.anylogic.engine;

/** Stand-in for the simulation engine (not available here): marks code written in the generated style. */
public @interface AnyLogicInternalCodegenAPI {
}
