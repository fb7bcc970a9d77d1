package app.core;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/** How values of a Java type are read from and written to a column of an SQL type (java.sql.Types). */
public abstract class SqlTypeHandler<T> implements JdbcValueHandler {

    public final Class<T> type;
    public final int sqlType;

    public SqlTypeHandler(Class<T> type, int sqlType) {
        this.type = type;
        this.sqlType = sqlType;
    }

    /** The value of the column as the result set holds it. */
    public abstract Object readColumn(ResultSet resultSet, int index) throws SQLException;

    /** The keyword that names the column type. */
    public abstract EventKind createResult();

    /** The value of the column, null when it is SQL NULL. */
    public Object readValue(ResultSet resultSet, int index) throws SQLException {
        Object value = readColumn(resultSet, index);
        return resultSet.wasNull() ? null : value;
    }

    public void write(PreparedStatement statement, int index, T value) throws SQLException {
        if (value == null) {
            statement.setNull(index, sqlType);
        } else {
            statement.setObject(index, value, sqlType);
        }
    }

    public int getSqlType() {
        return sqlType;
    }

    public Class<T> getJavaType() {
        return type;
    }

    /** Whether the column type takes a length. */
    public boolean isNullable() {
        return false;
    }

    /** The default length of the column type, or null. */
    public Integer getNullableId() {
        return null;
    }

    /** What follows the type name in a column definition, or null. */
    public Object getDefaultValue() {
        return null;
    }

    public Object invoke(int id, Object... args) {
        return null;
    }

    public void writeValue(PreparedStatement statement, int index, Object value) throws SQLException {
        write(statement, index, (T) value);
    }

    public String getLabel() {
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return invoke(opcode, args);
    }
}
