/*
 * Describes the model's database to the AnyLogic engine. It exposes the hourlyrate table handle
 * and declares no custom types. At startup it opens a descriptor registry and closes it at once
 * without importing rows, and export at finish does nothing.
 */
package coffeeshop;

import coffeeshop.tables_al.Qhourlyrate;

import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.database.DBInfo;
import com.anylogic.engine.database.DatabaseCustomType;
import com.anylogic.engine.database.DatabaseDescriptorRegistry;
import com.anylogic.engine.database.TableDataExporter;
import com.anylogic.engine.database.TableDataImporter;

import java.sql.Connection;

@AnyLogicInternalCodegenAPI public class DBDescriptor implements DBInfo,TableDataImporter,TableDataExporter {
	@AnyLogicInternalCodegenAPI public DBDescriptor() {
	}

	public static final Qhourlyrate hourlyrate = Qhourlyrate.INSTANCE;

	public DatabaseCustomType[] getCustomTypes() {
		return new DatabaseCustomType[] 
		{

		};
	}

	@AnyLogicInternalAPI public void importTableDataOnStartup(Connection internalDatabaseConnection) throws java.lang.Exception{
		// The try-with-resources block closes the registry as soon as it is created.
		try (DatabaseDescriptorRegistry localDatabaseDescriptorRegistry = new DatabaseDescriptorRegistry()) {
		}
	}

	@AnyLogicInternalAPI public void exportTableDataOnFinish(Connection internalDatabaseConnection) throws java.lang.Exception{
	}
}
