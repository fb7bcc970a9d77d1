/*
 * Extends JdbcValueHandler for Float with primitive float read and write methods that take a
 * statement or result set and a column index.
 */
package app.core;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public interface FloatValueType extends JdbcValueHandler<Float> {
    void writeFloat(PreparedStatement preparedStatement, int i, float value) throws SQLException;

    float readFloat(ResultSet resultSet, int i) throws SQLException;

    @Override
    Object dispatch(int code, Object... args);
}
