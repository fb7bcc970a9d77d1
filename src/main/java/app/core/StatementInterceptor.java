/*
 * Callback hooks for JDBC Statement calls (adding and executing batches, queries, updates, setting
 * the timeout and closing), each of which receives the statement, plus a keyed dispatch entry.
 */
package app.core;

import java.sql.Statement;

public interface StatementInterceptor {
    void addBatch(Statement statement, String str);

    void closeStatement(Statement statement);

    void executeBatch(Statement statement, int[] iArr);

    void executeQuery(Statement statement, String str, IndexedArgs indexedArgs);

    void executeUpdate(Statement statement, String str, IndexedArgs indexedArgs);

    void setQueryTimeout(Statement statement, int i);

    Object dispatch(int i, Object... objArr);
}
