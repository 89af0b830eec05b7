package com.anylogic.engine.database;

/** Stand-in for the simulation engine (not available here): the registry an import runs in; it holds nothing. */
public class DatabaseDescriptorRegistry implements AutoCloseable {
	@Override
	public void close() {
	}
}
