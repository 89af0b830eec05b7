package com.anylogic.libraries.pedestrian;

/** Stand-in for the pedestrian library (not available here): a group of pedestrians walking together. */
public class PedGroup {
}
