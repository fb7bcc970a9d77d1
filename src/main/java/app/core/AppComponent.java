package app.core;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Set;
import java.util.concurrent.Executor;

/** What the statement and query code needs from the data store: connection, type mapping, listeners, executor. */
public interface AppComponent {

    Connection getConnection() throws SQLException;

    StatementInterceptor getTransactionManager();

    StatementInterceptor getStatementInterceptor();

    JdbcTypeAdapter getRowMapper();

    Set<Provider3<StateSink>> getListeners();

    Executor getRuntime();

    Executor getTaskContext();

    TypeLookup2 getDriver();

    StatementInterceptor beginStatement();

    TransactionOptions getStatementCache();

    TypeRegistry getQueryBuilder();

    Tracker getConfig();

    Object dispatch(int code, Object... args);

    // the entity model is the driver's type lookup
    default TypeLookup2 getModel() {
        return getDriver();
    }

    // the platform the statements run on: Android's SQLite hands back no generated columns by name
    default AppComponent getTypeConverter() {
        return this;
    }

    default boolean supportsReturnKeys() {
        return false;
    }
}
