package com.anylogic.engine.database;

import java.sql.Connection;

/** Stand-in for the simulation engine (not available here): exports table data when a run finishes. */
public interface TableDataExporter {
	void exportTableDataOnFinish(Connection connection) throws Exception;
}
