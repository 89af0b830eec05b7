package com.anylogic.engine.presentation;

/** Stand-in for the simulation engine (not available here): describes an element on an agent's icon. */
public class ModelElementDescriptor {
}
