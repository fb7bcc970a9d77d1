package app.core;

import android.database.Cursor;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Map;

/** A forward-only, read-only ResultSet over an android Cursor (JDBC column indexes start at 1). */
public class CursorObservable extends UnsupportedResultSet {
    private final Statement statement;
    private final Cursor cursor;
    private final boolean closeCursorOnClose;
    private int lastColumn = -1;

    public CursorObservable(Statement statement, Cursor cursor, boolean closeCursorOnClose) {
        this.statement = statement;
        this.cursor = cursor;
        this.closeCursorOnClose = closeCursorOnClose;
        cursor.moveToPosition(-1);
    }

    public static <R> R classOf(Object a0) { return null; }

    private int column(int index) throws SQLException {
        if (index < 1 || index > cursor.getColumnCount()) {
            throw new SQLException("column index " + index);
        }
        lastColumn = index - 1;
        return lastColumn;
    }

    private boolean isNull(int index) throws SQLException {
        return cursor.isNull(column(index));
    }

    @Override public boolean next() throws SQLException { return cursor.moveToNext(); }
    @Override public void close() throws SQLException {
        if (closeCursorOnClose && !cursor.isClosed()) {
            cursor.close();
        }
    }
    @Override public boolean wasNull() throws SQLException { return lastColumn >= 0 && cursor.isNull(lastColumn); }
    @Override public String getString(int i) throws SQLException { return isNull(i) ? null : cursor.getString(lastColumn); }
    @Override public boolean getBoolean(int i) throws SQLException { return !isNull(i) && cursor.getInt(lastColumn) != 0; }
    @Override public byte getByte(int i) throws SQLException { return (byte) getInt(i); }
    @Override public short getShort(int i) throws SQLException { return isNull(i) ? 0 : cursor.getShort(lastColumn); }
    @Override public int getInt(int i) throws SQLException { return isNull(i) ? 0 : cursor.getInt(lastColumn); }
    @Override public long getLong(int i) throws SQLException { return isNull(i) ? 0 : cursor.getLong(lastColumn); }
    @Override public float getFloat(int i) throws SQLException { return isNull(i) ? 0 : cursor.getFloat(lastColumn); }
    @Override public double getDouble(int i) throws SQLException { return isNull(i) ? 0 : cursor.getDouble(lastColumn); }
    @Override public BigDecimal getBigDecimal(int i, int scale) throws SQLException {
        BigDecimal value = getBigDecimal(i);
        return value == null ? null : value.setScale(scale, BigDecimal.ROUND_HALF_UP);
    }
    @Override public BigDecimal getBigDecimal(int i) throws SQLException { return isNull(i) ? null : new BigDecimal(cursor.getString(lastColumn)); }
    @Override public byte[] getBytes(int i) throws SQLException { return isNull(i) ? null : cursor.getBlob(lastColumn); }
    @Override public Date getDate(int i) throws SQLException { return isNull(i) ? null : new Date(cursor.getLong(lastColumn)); }
    @Override public Time getTime(int i) throws SQLException { return isNull(i) ? null : new Time(cursor.getLong(lastColumn)); }
    @Override public Timestamp getTimestamp(int i) throws SQLException { return isNull(i) ? null : new Timestamp(cursor.getLong(lastColumn)); }
    @Override public Date getDate(int i, Calendar cal) throws SQLException { return getDate(i); }
    @Override public Time getTime(int i, Calendar cal) throws SQLException { return getTime(i); }
    @Override public Timestamp getTimestamp(int i, Calendar cal) throws SQLException { return getTimestamp(i); }
    @Override public InputStream getAsciiStream(int i) throws SQLException { return getBinaryStream(i); }
    @Override public InputStream getUnicodeStream(int i) throws SQLException { return getBinaryStream(i); }
    @Override public InputStream getBinaryStream(int i) throws SQLException {
        byte[] bytes = getBytes(i);
        return bytes == null ? null : new ByteArrayInputStream(bytes);
    }
    @Override public Reader getCharacterStream(int i) throws SQLException {
        String value = getString(i);
        return value == null ? null : new StringReader(value);
    }
    @Override public Object getObject(int i) throws SQLException {
        int index = column(i);
        switch (cursor.getType(index)) {
            case Cursor.FIELD_TYPE_INTEGER: return cursor.getLong(index);
            case Cursor.FIELD_TYPE_FLOAT: return cursor.getDouble(index);
            case Cursor.FIELD_TYPE_STRING: return cursor.getString(index);
            case Cursor.FIELD_TYPE_BLOB: return cursor.getBlob(index);
            default: return null;
        }
    }
    @Override public Object getObject(int i, Map<String, Class<?>> map) throws SQLException { return getObject(i); }
    @Override public <T> T getObject(int i, Class<T> type) throws SQLException { return type.cast(getObject(i)); }
    @Override public String getNString(int i) throws SQLException { return getString(i); }
    @Override public Reader getNCharacterStream(int i) throws SQLException { return getCharacterStream(i); }

    @Override public String getString(String s) throws SQLException { return getString(findColumn(s)); }
    @Override public boolean getBoolean(String s) throws SQLException { return getBoolean(findColumn(s)); }
    @Override public byte getByte(String s) throws SQLException { return getByte(findColumn(s)); }
    @Override public short getShort(String s) throws SQLException { return getShort(findColumn(s)); }
    @Override public int getInt(String s) throws SQLException { return getInt(findColumn(s)); }
    @Override public long getLong(String s) throws SQLException { return getLong(findColumn(s)); }
    @Override public float getFloat(String s) throws SQLException { return getFloat(findColumn(s)); }
    @Override public double getDouble(String s) throws SQLException { return getDouble(findColumn(s)); }
    @Override public BigDecimal getBigDecimal(String s, int scale) throws SQLException { return getBigDecimal(findColumn(s), scale); }
    @Override public BigDecimal getBigDecimal(String s) throws SQLException { return getBigDecimal(findColumn(s)); }
    @Override public byte[] getBytes(String s) throws SQLException { return getBytes(findColumn(s)); }
    @Override public Date getDate(String s) throws SQLException { return getDate(findColumn(s)); }
    @Override public Time getTime(String s) throws SQLException { return getTime(findColumn(s)); }
    @Override public Timestamp getTimestamp(String s) throws SQLException { return getTimestamp(findColumn(s)); }
    @Override public Date getDate(String s, Calendar cal) throws SQLException { return getDate(findColumn(s)); }
    @Override public Time getTime(String s, Calendar cal) throws SQLException { return getTime(findColumn(s)); }
    @Override public Timestamp getTimestamp(String s, Calendar cal) throws SQLException { return getTimestamp(findColumn(s)); }
    @Override public InputStream getAsciiStream(String s) throws SQLException { return getAsciiStream(findColumn(s)); }
    @Override public InputStream getUnicodeStream(String s) throws SQLException { return getUnicodeStream(findColumn(s)); }
    @Override public InputStream getBinaryStream(String s) throws SQLException { return getBinaryStream(findColumn(s)); }
    @Override public Reader getCharacterStream(String s) throws SQLException { return getCharacterStream(findColumn(s)); }
    @Override public Object getObject(String s) throws SQLException { return getObject(findColumn(s)); }
    @Override public Object getObject(String s, Map<String, Class<?>> map) throws SQLException { return getObject(findColumn(s)); }
    @Override public <T> T getObject(String s, Class<T> type) throws SQLException { return getObject(findColumn(s), type); }
    @Override public String getNString(String s) throws SQLException { return getString(findColumn(s)); }
    @Override public Reader getNCharacterStream(String s) throws SQLException { return getCharacterStream(findColumn(s)); }

    @Override public int findColumn(String s) throws SQLException {
        int index = cursor.getColumnIndex(s);
        if (index < 0) {
            throw new SQLException("no column " + s);
        }
        return index + 1;
    }

    @Override public SQLWarning getWarnings() throws SQLException { return null; }
    @Override public void clearWarnings() throws SQLException { }
    @Override public String getCursorName() throws SQLException { throw new SQLFeatureNotSupportedException(); }
    @Override public ResultSetMetaData getMetaData() throws SQLException { return new MetaData(); }
    @Override public boolean isBeforeFirst() throws SQLException { return cursor.isBeforeFirst(); }
    @Override public boolean isAfterLast() throws SQLException { return cursor.isAfterLast(); }
    @Override public boolean isFirst() throws SQLException { return cursor.isFirst(); }
    @Override public boolean isLast() throws SQLException { return cursor.isLast(); }
    @Override public void beforeFirst() throws SQLException { cursor.moveToPosition(-1); }
    @Override public void afterLast() throws SQLException { cursor.moveToPosition(cursor.getCount()); }
    @Override public boolean first() throws SQLException { return cursor.moveToFirst(); }
    @Override public boolean last() throws SQLException { return cursor.moveToLast(); }
    @Override public int getRow() throws SQLException { return cursor.getPosition() + 1; }
    @Override public boolean absolute(int row) throws SQLException { return cursor.moveToPosition(row - 1); }
    @Override public boolean relative(int rows) throws SQLException { return cursor.move(rows); }
    @Override public boolean previous() throws SQLException { return cursor.moveToPrevious(); }
    @Override public void setFetchDirection(int direction) throws SQLException {
        if (direction != ResultSet.FETCH_FORWARD) {
            throw new SQLFeatureNotSupportedException();
        }
    }
    @Override public int getFetchDirection() throws SQLException { return ResultSet.FETCH_FORWARD; }
    @Override public void setFetchSize(int rows) throws SQLException { }
    @Override public int getFetchSize() throws SQLException { return cursor.getCount(); }
    @Override public int getType() throws SQLException { return ResultSet.TYPE_SCROLL_INSENSITIVE; }
    @Override public int getConcurrency() throws SQLException { return ResultSet.CONCUR_READ_ONLY; }
    @Override public boolean rowUpdated() throws SQLException { return false; }
    @Override public boolean rowInserted() throws SQLException { return false; }
    @Override public boolean rowDeleted() throws SQLException { return false; }
    @Override public void insertRow() throws SQLException { throw new SQLFeatureNotSupportedException(); }
    @Override public void updateRow() throws SQLException { throw new SQLFeatureNotSupportedException(); }
    @Override public void deleteRow() throws SQLException { throw new SQLFeatureNotSupportedException(); }
    @Override public void refreshRow() throws SQLException { throw new SQLFeatureNotSupportedException(); }
    @Override public void cancelRowUpdates() throws SQLException { throw new SQLFeatureNotSupportedException(); }
    @Override public void moveToInsertRow() throws SQLException { throw new SQLFeatureNotSupportedException(); }
    @Override public void moveToCurrentRow() throws SQLException { throw new SQLFeatureNotSupportedException(); }
    @Override public Statement getStatement() throws SQLException { return statement; }
    @Override public Ref getRef(int i) throws SQLException { throw new SQLFeatureNotSupportedException(); }
    @Override public Blob getBlob(int i) throws SQLException { throw new SQLFeatureNotSupportedException(); }
    @Override public Clob getClob(int i) throws SQLException { throw new SQLFeatureNotSupportedException(); }
    @Override public Array getArray(int i) throws SQLException { throw new SQLFeatureNotSupportedException(); }
    @Override public Ref getRef(String s) throws SQLException { throw new SQLFeatureNotSupportedException(); }
    @Override public Blob getBlob(String s) throws SQLException { throw new SQLFeatureNotSupportedException(); }
    @Override public Clob getClob(String s) throws SQLException { throw new SQLFeatureNotSupportedException(); }
    @Override public Array getArray(String s) throws SQLException { throw new SQLFeatureNotSupportedException(); }
    @Override public URL getURL(int i) throws SQLException { throw new SQLFeatureNotSupportedException(); }
    @Override public URL getURL(String s) throws SQLException { throw new SQLFeatureNotSupportedException(); }
    @Override public RowId getRowId(int i) throws SQLException { throw new SQLFeatureNotSupportedException(); }
    @Override public RowId getRowId(String s) throws SQLException { throw new SQLFeatureNotSupportedException(); }
    @Override public int getHoldability() throws SQLException { return ResultSet.CLOSE_CURSORS_AT_COMMIT; }
    @Override public boolean isClosed() throws SQLException { return cursor.isClosed(); }
    @Override public NClob getNClob(int i) throws SQLException { throw new SQLFeatureNotSupportedException(); }
    @Override public NClob getNClob(String s) throws SQLException { throw new SQLFeatureNotSupportedException(); }
    @Override public SQLXML getSQLXML(int i) throws SQLException { throw new SQLFeatureNotSupportedException(); }
    @Override public SQLXML getSQLXML(String s) throws SQLException { throw new SQLFeatureNotSupportedException(); }
    @Override public <T> T unwrap(Class<T> iface) throws SQLException {
        if (iface.isInstance(cursor)) {
            return iface.cast(cursor);
        }
        throw new SQLException("not a wrapper for " + iface);
    }
    @Override public boolean isWrapperFor(Class<?> iface) throws SQLException { return iface.isInstance(cursor); }

    /** The columns of the cursor; types come from the current row (text when no row is current). */
    private class MetaData implements ResultSetMetaData {
        @Override public int getColumnCount() { return cursor.getColumnCount(); }
        @Override public boolean isAutoIncrement(int column) { return false; }
        @Override public boolean isCaseSensitive(int column) { return true; }
        @Override public boolean isSearchable(int column) { return true; }
        @Override public boolean isCurrency(int column) { return false; }
        @Override public int isNullable(int column) { return columnNullableUnknown; }
        @Override public boolean isSigned(int column) { return true; }
        @Override public int getColumnDisplaySize(int column) { return 0; }
        @Override public String getColumnLabel(int column) { return cursor.getColumnName(column - 1); }
        @Override public String getColumnName(int column) { return cursor.getColumnName(column - 1); }
        @Override public String getSchemaName(int column) { return ""; }
        @Override public int getPrecision(int column) { return 0; }
        @Override public int getScale(int column) { return 0; }
        @Override public String getTableName(int column) { return ""; }
        @Override public String getCatalogName(int column) { return ""; }
        @Override public int getColumnType(int column) {
            if (cursor.getPosition() < 0 || cursor.isAfterLast()) {
                return Types.VARCHAR;
            }
            switch (cursor.getType(column - 1)) {
                case Cursor.FIELD_TYPE_INTEGER: return Types.INTEGER;
                case Cursor.FIELD_TYPE_FLOAT: return Types.REAL;
                case Cursor.FIELD_TYPE_BLOB: return Types.BLOB;
                case Cursor.FIELD_TYPE_NULL: return Types.NULL;
                default: return Types.VARCHAR;
            }
        }
        @Override public String getColumnTypeName(int column) { return null; }
        @Override public boolean isReadOnly(int column) { return true; }
        @Override public boolean isWritable(int column) { return false; }
        @Override public boolean isDefinitelyWritable(int column) { return false; }
        @Override public String getColumnClassName(int column) { return null; }
        @Override public <T> T unwrap(Class<T> iface) throws SQLException { return CursorObservable.this.unwrap(iface); }
        @Override public boolean isWrapperFor(Class<?> iface) throws SQLException { return CursorObservable.this.isWrapperFor(iface); }
    }
}
