package com.anylogic.engine;

/** Stand-in for the simulation engine (not available here): how links are drawn. */
public interface LinkToAgentAnimationSettings {
}
