package com.anylogic.engine;

/** Stand-in for the simulation engine (not available here): an extension that places an agent in a space. */
public interface ExtWithSpaceType extends AgentExtension {
}
