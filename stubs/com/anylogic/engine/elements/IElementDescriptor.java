package com.anylogic.engine.elements;

/** Stand-in for the simulation engine (not available here): describes a model element. */
public interface IElementDescriptor {
}
