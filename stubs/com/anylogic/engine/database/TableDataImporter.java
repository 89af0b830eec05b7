package com.anylogic.engine.database;

import java.sql.Connection;

/** Stand-in for the simulation engine (not available here): imports table data when a run starts. */
public interface TableDataImporter {
	void importTableDataOnStartup(Connection connection) throws Exception;
}
