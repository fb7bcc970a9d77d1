package app.core;

import io.requery.PersistenceException;

import java.sql.SQLException;
import java.sql.Statement;

// What requery's package-private StatementExecutionException.closing and its constructor do, through its public API:
// close the failed statement and wrap the cause with the SQL.
final class StatementFailure {

    private StatementFailure() {
    }

    static PersistenceException closing(Statement statement, Throwable cause, String sql) {
        if (statement != null) {
            try {
                statement.close();
            } catch (SQLException e) {
                cause.addSuppressed(e);
            }
        }
        return new PersistenceException(sql, cause);
    }
}
