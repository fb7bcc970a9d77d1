/*
 * Implements the JDBC Statement interface by sending every interface method through one private
 * switch, dispatchStatement, with a numeric code and the call's arguments. The switch reduces the
 * code modulo a value computed from RandomSeeds on each call, then picks a case. A case either
 * reads or writes the public fields, runs SQL through the BaseDispatcher connection, reports a
 * fixed capability, or throws SQLFeatureNotSupportedException. Any Throwable from a case leaves
 * through sneakyThrow unchanged, so SQLException reaches callers although the switch declares no
 * checked exceptions.
 */
package app.core;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLWarning;
import java.sql.Statement;

/**
 * Abstract base implementation of Statement interface
 */
public abstract class AbstractStatement implements Statement {
    /**
     * Required parent; the constructor rejects null, and it supplies SQL execution, holdability
     * and the value getConnection returns.
     */
    public final BaseDispatcher connection;
    /**
     * Result set that getResultSet returns after an open check; close closes it first when it is
     * non-null.
     */
    public ResultSet currentResultSet;
    /**
     * Set only by the close case and read by the isClosed case, which the open check relies on.
     */
    public boolean closed;
    public int fetchSize;
    public int maxFieldSize;
    public int maxRows;
    public int queryTimeout;
    public int updateCount;
    /**
     * Returned as-is by getGeneratedKeys; nothing in this class assigns it.
     */
    public ResultSet generatedKeys;
    
    /**
     * Creates a new statement instance
     * 
     * @param connection The parent connection
     */
    public AbstractStatement(BaseDispatcher connection) {
        // Fails fast, so every later use of connection can assume it is non-null.
        if (connection == null) {
            throw new IllegalArgumentException(CipherUtils.decryptString("", (short) (MaskSeeds.next() ^ 0x4216)));
        }
        this.connection = connection;
    }
    
    @Override
    public void addBatch(String sql) throws SQLException {
        dispatchStatement(270731, sql);
    }

    @Override
    public void cancel() throws SQLException {
        dispatchStatement(112625);
    }

    @Override
    public void clearBatch() throws SQLException {
        dispatchStatement(640178);
    }

    @Override
    public void clearWarnings() throws SQLException {
        dispatchStatement(541288);
    }
    @Override
    public void close() throws SQLException { dispatchStatement(40151); }
    @Override
    public boolean execute(String sql) throws SQLException { return
                   (Boolean) dispatchStatement(20634, sql); }
    @Override
    public boolean execute(String sql, int[] columnIndexes) throws SQLException { return
                   (Boolean) dispatchStatement(614096, sql,
                 columnIndexes); }
    @Override
    public boolean execute(String sql, String[] columnNames) throws SQLException { return
                   (Boolean) dispatchStatement(337149, sql, columnNames); }
    @Override
    public int[] executeBatch() throws SQLException { return
                    (int[]) dispatchStatement(620692); }
    @Override
    public int executeUpdate(String sql) throws SQLException { return
                   (Integer) dispatchStatement(581135, sql); }
    @Override
    public int executeUpdate(String sql, int[] columnIndexes) throws SQLException { return
                   (Integer) dispatchStatement(323971, sql, columnIndexes); }
    @Override
    public int executeUpdate(String sql, String[] columnNames) throws SQLException { return
                   (Integer) dispatchStatement(403100, sql, columnNames); }
    @Override
    public Connection getConnection() throws SQLException { return
                     (Connection) dispatchStatement(449601); }
    @Override
    public int getFetchDirection() throws SQLException { return
                    (Integer) dispatchStatement(377299); }
    @Override
    public int getFetchSize() throws SQLException { return
                    (Integer) dispatchStatement(370706); }
    @Override
    public ResultSet getGeneratedKeys() throws SQLException { return
                   (ResultSet) dispatchStatement(80622); }
    @Override
    public int getMaxFieldSize() throws SQLException { return
                    (Integer) dispatchStatement(272072); }
    @Override
    public int getMaxRows() throws SQLException { return
                    (Integer) dispatchStatement(614965); }
    @Override
    public boolean getMoreResults() throws SQLException { return
                   (Boolean) dispatchStatement(634834); }
    @Override
    public boolean getMoreResults(int current) throws SQLException { return
                   (Boolean) dispatchStatement(338105, current); }
    @Override
    public int getQueryTimeout() throws SQLException { return
                    (Integer) dispatchStatement(160325); }
    @Override
    public ResultSet getResultSet() throws SQLException { return
                    (ResultSet) dispatchStatement(641780); }
    @Override
    public int getResultSetConcurrency() throws SQLException { return
                    (Integer) dispatchStatement(516495); }

    @Override
    public int getResultSetHoldability() throws SQLException { return
                    (Integer) dispatchStatement(167014); }

    @Override
    public int getResultSetType() throws SQLException { return
                    (Integer) dispatchStatement(509903); }

    @Override
    public int getUpdateCount() throws SQLException { return
                    (Integer) dispatchStatement(417883); }

    @Override
    public SQLWarning getWarnings() throws SQLException { return
                    (SQLWarning) dispatchStatement(404772); }

    @Override
    public boolean isClosed() throws SQLException { return
                   (Boolean) dispatchStatement(75386); }

    @Override
    public boolean isPoolable() throws SQLException { return
                   (Boolean) dispatchStatement(365588); }

    @Override
    public boolean isWrapperFor(Class<?> iface) throws SQLException { return
                   (Boolean) dispatchStatement(418380, iface); }

    @Override
    public void setCursorName(String name) throws SQLException {
        dispatchStatement(353711, name);
    }

    @Override
    public void setEscapeProcessing(boolean enable) throws SQLException {
        dispatchStatement(294392, enable);
    }

    @Override
    public void setFetchDirection(int direction) throws SQLException {
        dispatchStatement(630695, direction);
    }

    @Override
    public void setFetchSize(int rows) throws SQLException {
        dispatchStatement(215274, rows);
    }

    @Override
    public void setMaxFieldSize(int max) throws SQLException {
        dispatchStatement(505464, max);
    }

    @Override
    public void setMaxRows(int max) throws SQLException {
        dispatchStatement(307645, max);
    }

    @Override
    public void setPoolable(boolean poolable) throws SQLException {
        dispatchStatement(531891, poolable);
    }

    @Override
    public void setQueryTimeout(int seconds) throws SQLException {
        dispatchStatement(63729, seconds);
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
        return (T) dispatchStatement(637788, iface);
    }
    
    /**
     * Ensures the statement is open
     * 
     * @throws SQLException If the statement is closed
     */
    public void ensureOpen() throws SQLException {
        dispatchStatement(395641);
    }

  public Object invoke(int n, Object... p) {
    return dispatchStatement(n, p);
  }
    /**
     * Unmatched remainders fall out of the switch and return null, so a void wrapper with no case
     * simply does nothing. The divisor is recomputed on every call.
     */
    private Object dispatchStatement(int n, Object... p) {
      try {
      // Both the code and RandomSeeds.nextInt3() decide which case runs, so the mapping from a
      // public method to a case can't be read from the code number alone.
      switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
        case 580:
          return null;
        case 4764:
          throw new SQLFeatureNotSupportedException();
        case 4256:
          return null;
        case 2918:
          return false;
        case 1494:
          return generatedKeys;
        case 2538:
          return null;
        case 1810:
          // The no-argument form delegates to the one-argument form with CLOSE_CURRENT_RESULT,
          // which is the JDBC default for that overload.
          return getMoreResults(Statement.CLOSE_CURRENT_RESULT);
        case 527:
          throw new SQLFeatureNotSupportedException();
        case 1723:
          return maxRows;
        case 2162:
          // The open check runs before the field is read, so a closed statement throws rather than
          // handing out a stale result set.
          ensureOpen();
          return currentResultSet;
        case 1811:
          return false;
        case 1441:
          return ResultSet.FETCH_FORWARD;
        case 2958:
          return false;
        case 560:
          throw new SQLFeatureNotSupportedException();
        case 2069:
          return queryTimeout;
        case 1442:
          return fetchSize;
        case 856:
          throw new SQLFeatureNotSupportedException();
        case 2461:
          return updateCount;
        case 1209:
          ensureOpen();
          return connection;
        case 4371:
          throw new SQLFeatureNotSupportedException();
        case 1:
          // The open check: isClosed dispatches again and reads the closed flag, and a true answer
          // becomes an SQLException.
          if (isClosed()) {
            throw new SQLException(Pair4.decodeString("", (short) (MaskSeeds.next() ^ 0x7E09)));
          }
          return null;
        case 4266:
          // The setters in this switch store p[0] after an Integer cast with no range check. A
          // null or non-Integer argument fails with a cast or unboxing error, which sneakyThrow
          // rethrows.
          fetchSize = (Integer) p[0];
          return null;
        case 377:
          throw new SQLFeatureNotSupportedException();
        case 2165:
          // Scroll type, concurrency and holdability are reported as constants here, except
          // holdability, which comes from the connection.
          return ResultSet.TYPE_SCROLL_INSENSITIVE;
        case 4265:
          // Only FETCH_FORWARD is accepted, and it is not stored. Any other direction, for example
          // FETCH_REVERSE, throws SQLFeatureNotSupportedException.
          if ((Integer) p[0] != ResultSet.FETCH_FORWARD) {
            String decodeString = BooleanSingleWrapper.decryptString("", (short) (XorSeeds.next() ^ ~0x5F0F));
            throw new SQLFeatureNotSupportedException(decodeString);
          }
          return null;
        case 2163:
          return ResultSet.CONCUR_READ_ONLY;
        case 865:
          throw new SQLFeatureNotSupportedException();
        case 4383:
          queryTimeout = (Integer) p[0];
          return null;
        case 4321:
          maxRows = (Integer) p[0];
          return null;
        case 1718:
          return maxFieldSize;
        case 2852:
          return closed;
        case 4320:
          maxFieldSize = (Integer) p[0];
          return null;
        case 4229:
          return null;
        case 2164:
            return connection.getHoldability();
        case 587: {
          // The result set is read into a local before it is closed. If set.close() throws, closed
          // stays false and the statement still counts as open.
          ResultSet set = currentResultSet;
          if (set != null) {
            set.close();
          }
          closed = true;
          return null;
        }
        case 852: {
          String sql = (String) p[0];
          // Open check first, then the SQL runs on the connection. It returns false, meaning no
          // result set, whatever the SQL was.
          ensureOpen();
          connection.executeSql(sql);
          return false;
        }
        case 854:
          throw new SQLFeatureNotSupportedException();
        case 855:
          throw new SQLFeatureNotSupportedException();
        case 863:
          // Delegates to the executeUpdate(String, int) overload with NO_GENERATED_KEYS; this
          // class does not implement that overload.
          return executeUpdate((String) p[0], Statement.NO_GENERATED_KEYS);
        case 866:
          throw new SQLFeatureNotSupportedException();
      }
      return null;
      } catch (Throwable t) {
        // Every failure, checked or not, is rethrown through the generic trick below, so the
        // caller sees the original exception type.
        throw sneakyThrow(t);
      }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so at runtime the original throwable is thrown as-is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch(int id, Object... args) {
        return dispatchStatement(id, args);
    }

    @Override
    public void closeOnCompletion() throws SQLException {
        // closeOnCompletion is not routed through the switch and always throws;
        // isCloseOnCompletion below behaves the same way.
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public boolean isCloseOnCompletion() throws SQLException {
        throw new SQLFeatureNotSupportedException();
    }
}
