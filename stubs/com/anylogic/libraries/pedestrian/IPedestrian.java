package com.anylogic.libraries.pedestrian;

/** Stand-in for the pedestrian library (not available here): an agent that walks as a pedestrian. */
public interface IPedestrian {
}
