/*
 * Describes the hourlyrate table for Querydsl SQL queries: four typed column paths (al_id,
 * starttime, endtime, rate) and a primary key on al_id. Each constructor binds the paths to a
 * variable or to given metadata, plus a schema and table that default to PUBLIC and hourlyrate,
 * then registers per-column JDBC metadata through addMetadata.
 */
package coffeeshop.tables_al;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.sql.ColumnMetadata;
import com.querydsl.sql.RelationalPathBase;

import java.sql.Types;

/**
 * Qhourlyrate is a Querydsl query type for Qhourlyrate
 */
@SuppressWarnings("serial")
public class Qhourlyrate extends RelationalPathBase<Qhourlyrate> {

    private static final long serialVersionUID = 677759373;

    /**
     * Shared default instance bound to the variable hourlyrate in schema PUBLIC; create another
     * instance with a different variable to join the table to itself.
     */
    public static final Qhourlyrate INSTANCE = new Qhourlyrate("hourlyrate");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    public final DateTimePath<java.util.Date> endtime = createDateTime("endtime", java.util.Date.class);

    public final NumberPath<Double> rate = createNumber("rate", Double.class);

    public final DateTimePath<java.util.Date> starttime = createDateTime("starttime", java.util.Date.class);

    public final com.querydsl.sql.PrimaryKey<Qhourlyrate> SYS_PK_10121 = createPrimaryKey(al_id);

    public Qhourlyrate(String variable) {
        super(Qhourlyrate.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "hourlyrate");
        addMetadata();
    }

    public Qhourlyrate(String variable, String schema, String table) {
        super(Qhourlyrate.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qhourlyrate(String variable, String schema) {
        super(Qhourlyrate.class, PathMetadataFactory.forVariable(variable), schema, "hourlyrate");
        addMetadata();
    }

    /**
     * Takes type and metadata from the given path but still fixes schema PUBLIC and table
     * hourlyrate.
     */
    public Qhourlyrate(Path<? extends Qhourlyrate> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "hourlyrate");
        addMetadata();
    }

    public Qhourlyrate(PathMetadata metadata) {
        super(Qhourlyrate.class, metadata, "PUBLIC", "hourlyrate");
        addMetadata();
    }

    /**
     * Indexes give the table's column order (al_id, starttime, endtime, rate), not field order;
     * only al_id is marked not null, so the other three may be null.
     */
    public void addMetadata() {
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        addMetadata(endtime, ColumnMetadata.named("endtime").withIndex(3).ofType(Types.TIMESTAMP).withSize(26));
        addMetadata(rate, ColumnMetadata.named("rate").withIndex(4).ofType(Types.DOUBLE).withSize(64));
        addMetadata(starttime, ColumnMetadata.named("starttime").withIndex(2).ofType(Types.TIMESTAMP).withSize(26));
    }

}
