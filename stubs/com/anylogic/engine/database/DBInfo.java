package com.anylogic.engine.database;

/** Stand-in for the simulation engine (not available here): describes the model database. */
public interface DBInfo {
	DatabaseCustomType[] getCustomTypes();
}
