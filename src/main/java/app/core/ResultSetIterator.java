/*
 * Adapts a JDBC ResultSet into an iterator and an indexed accessor, with each row turned into an
 * object by a RowMapper given the column set. hasNext advances the cursor once and sets rowReady,
 * so the following next maps that same row instead of advancing again. next clears the flag and
 * counts consumed rows in position. Reaching the end, or an explicit close, releases the result
 * set and, depending on two flags, its statement and connection; after that, hasNext reports false
 * and next throws. dispatch routes numeric codes to these same methods.
 */
package app.core;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.sql.Wrapper;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.Set;

public class ResultSetIterator<E> implements CloseableIterator<E>,
        ListAccessor<E>, Wrapper {
    public final ResultSet resultSet;
    public final RowMapper<E> rowMapper;
    public final Set<? extends ValueHolder6<?>> columns;
    public final boolean closeStatement;
    public final boolean closeConnection;
    /**
     * Number of rows returned by next; get overwrites it with the requested index, and size
     * reports it.
     */
    public int position;
    /**
     * True when hasNext has already moved the cursor onto a row that next has not yet mapped, so
     * repeated hasNext calls never skip a row.
     */
    public boolean rowReady;
    public boolean closed;

    public ResultSetIterator(RowMapper<E> rowMapper, ResultSet resultSet, Set<? extends ValueHolder6<?>> columns, boolean closeStatement, boolean closeConnection) {
        this.rowMapper = (RowMapper<E>) Checks.notNull(rowMapper);
        this.resultSet = (ResultSet) Checks.notNull(resultSet);
        // columns is not null-checked and is passed as is to every mapRow call.
        this.columns = columns;
        this.closeStatement = closeStatement;
        this.closeConnection = closeConnection;
    }

    @Override
    public boolean hasNext() {
        if (closed)
            return false;
        if (rowReady)
            return true;

        boolean hasNext;
        try {
            // A SQLException here is swallowed and reported as no further row, without closing
            // resources.
            hasNext = resultSet.next();
        } catch (SQLException e) {
            return false;
        }

        if (hasNext) {
            rowReady = true;
            return true;
        } else {
            // Running out of rows closes resources automatically, so a plain for-each loop needs
            // no explicit close.
            close();
            return false;
        }
    }

    @Override
    public E next() {
        if (closed) {
            throw new IllegalStateException();
        }

        try {
            // Short-circuit evaluation means resultSet.next runs only when hasNext has not already
            // advanced.
            if (!rowReady && !resultSet.next()) {
                rowReady = false;
                close();
                throw new NoSuchElementException();
            } else {
                E mappedObject = rowMapper.mapRow(resultSet, columns);
                position++;
                rowReady = false;
                return mappedObject;
            }
        } catch (SQLException e) {
            // The SQLException is kept as the cause, so callers bound by the unchecked iterator
            // contract still see the database error.
            NoSuchElementException ex = new NoSuchElementException();
            ex.initCause(e);
            throw ex;
        }
    }

    @Override
    public void remove() {
        try {
            // Only updatable result sets allow deletion. A driver lacking the feature maps to
            // UnsupportedOperationException, and any other SQL failure is wrapped in
            // RuntimeException.
            if (resultSet.isBeforeFirst()) {
                throw new IllegalStateException();
            } else if (resultSet.getConcurrency() != ResultSet.CONCUR_UPDATABLE) {
                throw new UnsupportedOperationException();
            }
            resultSet.deleteRow();
        } catch (SQLFeatureNotSupportedException ex) {
            throw new UnsupportedOperationException(ex);
        } catch (SQLException ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public int size() {
        // Counts rows consumed so far, not the total in the result: after three next calls it
        // returns 3.
        return position;
    }

    @Override
    public E get(int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException();
        }

        try {
            // absolute is 1-based, so index 0 targets the first row; a false return, meaning no
            // such row, surfaces as UnsupportedOperationException.
            if (!resultSet.absolute(index + 1)) {
                throw new UnsupportedOperationException();
            }
            position = index;
            // Rows the driver reports as deleted come back as null instead of being mapped.
            return resultSet.rowDeleted() ? null : rowMapper.mapRow(resultSet, columns);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void close() {
        // closed is checked and set inside this lock, so concurrent close calls run the release
        // sequence only once.
        synchronized (resultSet) {
            if (!closed) {
                Statement statement = null;
                if (closeStatement) {
                    try {
                        // The statement is fetched before the result set is closed, because a
                        // closed result set may no longer return it.
                        statement = resultSet.getStatement();
                    } catch (SQLException ignored) {
                    }
                }

                if (null != resultSet) {
                    try {
                        resultSet.close();
                    } catch (Exception ignored) {
                    }
                }

                if(null != statement) {
                    Connection conn = null;
                    try {
                        // The connection is likewise taken before the statement is closed; every
                        // close failure is ignored so later steps still run.
                        conn = statement.getConnection();
                    } catch (SQLException ignored) {
                    }
                    // 先关闭语句，再按需关闭连接
                    if (null != statement) {
                        try {
                            statement.close();
                        } catch (Exception ignored) {
                        }
                    }
                    if (closeConnection) {
                        if (null != conn)
                            try {
                                conn.close();
                            } catch (Exception ignored) {
                            }
                    }
                }
                closed = true;
            }
        }
    }

    @Override
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return resultSet.isWrapperFor(iface);
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
        return resultSet.unwrap(iface);
    }

    @Override
    public boolean equals(Object o) {
        // Equality is identity of the wrapped result set, which matches hashCode hashing only that
        // object.
        return o instanceof ResultSetIterator && ((ResultSetIterator<?>)o).resultSet == resultSet;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { resultSet });
    }

    // 按调用码分派到对应方法
    @Override
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a value combined from BaseKey, and the remainder selects the
        // method; unknown remainders return null, and args[0] supplies the single argument where
        // one is needed.
        try {
            switch (code % (0x7c9f1820 ^ BaseKey.value())) {
                case 587:
                    close();
                    return null;
                case 836:
                    return equals(args[0]);
                case 933:
                    return get((Integer) args[0]);
                case 2672:
                    return hasNext();
                case 2754:
                    return hashCode();
                case 2958:
                    return isWrapperFor((Class<?>) args[0]);
                case 3086:
                    return next();
                case 3986:
                    remove();
                    return null;
                case 4764:
                    return unwrap((Class<?>) args[0]);
                case 5283:
                    return size();
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 不经包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original throwable, checked or not, is
        // thrown unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
