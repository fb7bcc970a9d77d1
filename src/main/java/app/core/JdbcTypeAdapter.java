/*
 * Declares the contract that links Java types and integer SQL type keys to value handlers, and
 * moves values between prepared statements, result rows and property holders. The with* methods
 * return a JdbcTypeAdapter, so registrations can be chained. getValue reads a typed value for a
 * property from a row, and setValue binds one into a statement. The primitive getter and setter
 * pairs cover each Java primitive at position i. The default methods are aliases: register and
 * registerHandler forward to withConverterKey, while bind and bindValue forward to setValue.
 */
package app.core;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public interface JdbcTypeAdapter {

    <T> JdbcTypeAdapter withTypeAdapter(Class<? super T> type, JdbcValueHandler<T> handler);

    Class<?> getClassFor(int key);

    JdbcTypeAdapter withConverter(TextPath qualifier, Class<? extends TypedValueProperty> cls);

    /**
     * Resolves the value handler to use for a field descriptor; its result is a raw
     * JdbcValueHandler.
     */
    JdbcValueHandler findMapping(FieldDescriptor<?,?> field);

    /**
     * The reverse lookup of withConverter: it goes from a typed property to a TextPath qualifier.
     */
    TextPath findConverter(TypedValueProperty<?> tp);

    <T> T getValue(ValueHolder6<T> property, ResultSet row, int i) throws SQLException;

    <T> void setValue(ValueHolder6<T> property, PreparedStatement stmt, int i, T value) throws SQLException;

    <T> JdbcTypeAdapter withConverterKey(int key, JdbcValueHandler<T> converter);

    /**
     * i is the JDBC parameter index in the setters and the column index in the getters; JDBC
     * counts both from 1.
     */
    void setFloat(PreparedStatement preparedStatement, int i, float v) throws SQLException;

    void setDouble(PreparedStatement preparedStatement, int i, double v) throws SQLException;

    void setInt(PreparedStatement preparedStatement, int i, int v) throws SQLException;

    void setLong(PreparedStatement preparedStatement, int i, long v) throws SQLException;

    void setByte(PreparedStatement stmt, int i, byte b) throws SQLException;

    void setShort(PreparedStatement stmt, int i, short v) throws SQLException;

    void setBoolean(PreparedStatement stmt, int i, boolean b) throws SQLException;

    byte getByte(ResultSet row, int i) throws SQLException;

    long getLong(ResultSet row, int i) throws SQLException;

    int getInt(ResultSet row, int i) throws SQLException;

    float getFloat(ResultSet row, int i) throws SQLException;

    double getDouble(ResultSet row, int i) throws SQLException;

    boolean getBoolean(ResultSet row, int i) throws SQLException;

    short getShort(ResultSet row, int i) throws SQLException;

    /**
     * A numeric-selector entry point that implementations provide alongside the named methods.
     */
    Object dispatch(int selector, Object... args);

    // the column type taken for an SQL type, under the names the dialects call
    default JdbcTypeAdapter register(int sqlType, JdbcValueHandler handler) { return withConverterKey(sqlType, handler); }
    default JdbcTypeAdapter registerHandler(int sqlType, JdbcValueHandler handler) { return withConverterKey(sqlType, handler); }

    // the names the statement code binds a value under
    @SuppressWarnings("unchecked")
    default void bind(ValueHolder6 property, PreparedStatement stmt, int i, Object value) throws SQLException {
        // The raw ValueHolder6 and the Object value mean the compiler cannot check that value
        // matches the property's type before setValue is called.
        setValue(property, stmt, i, value);
    }

    @SuppressWarnings("unchecked")
    default void bindValue(ValueHolder6 property, PreparedStatement stmt, int i, Object value) throws SQLException {
        setValue(property, stmt, i, value);
    }
}
