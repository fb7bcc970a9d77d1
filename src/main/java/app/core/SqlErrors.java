package app.core;

import java.sql.SQLException;

/** Rethrows an Android database error as the JDBC SQLException its callers declare. */
public final class SqlErrors {

    private SqlErrors() {
    }

    public static void translateSqlException(android.database.SQLException e) throws SQLException {
        throw new SQLException(e);
    }
}
