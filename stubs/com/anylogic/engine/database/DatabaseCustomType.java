package com.anylogic.engine.database;

/** Stand-in for the simulation engine (not available here): a custom column type; the model declares none. */
public class DatabaseCustomType {
}
