package app.core;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Handler for long values that reads and binds them as primitive longs.
 */
public interface LongSqlType extends JdbcValueHandler {


    /**
     * Read the ResultSet type directly from the database and return the long value for the column
     * number
     */
    long readLong(ResultSet resultSet, int columnPos) throws SQLException;


    /**
     * This will be called when the value is being assigned to a database prepared statement argument.
     */
    void bindLong(PreparedStatement stmt, int pos, long obj) throws SQLException;


    @Override
    default Object dispatch(int opcode, Object... args) {
        return null;
    }
}
