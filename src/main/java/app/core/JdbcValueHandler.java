/*
 * Contract for reading one value type from a JDBC ResultSet column and binding it to a
 * PreparedStatement parameter, with accessors for its SQL type, default value, label and
 * nullability.
 */
package app.core;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.annotation.Nullable;

public interface JdbcValueHandler<T> {
    @Nullable
    T readValue(ResultSet resultSet, int columnIndex) throws SQLException;

    void writeValue(PreparedStatement statement, int index, @Nullable T value) throws SQLException;

    @Nullable
    Integer getNullableId();

    int getSqlType();

    Object getDefaultValue();

    @Nullable
    String getLabel();

    boolean isNullable();

    Object dispatch(int opcode, Object... args);
}
