package app.core;

import android.database.SQLException;

/** Rethrows an Android database error as the JDBC SQLException the statement code stands for. */
public final class SqliteErrors {

    private SqliteErrors() {
    }

    public static void report(SQLException e) {
        throw SqliteErrors.<RuntimeException>sneaky(new java.sql.SQLException(e));
    }

    /** The same for the errors of other SQLite builds (SQLCipher's). */
    public static void report(RuntimeException e) {
        throw SqliteErrors.<RuntimeException>sneaky(new java.sql.SQLException(e));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
