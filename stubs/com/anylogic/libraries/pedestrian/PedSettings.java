package com.anylogic.libraries.pedestrian;

/** Stand-in for the pedestrian library (not available here): a pedestrian's settings; none are kept. */
public class PedSettings {
}
