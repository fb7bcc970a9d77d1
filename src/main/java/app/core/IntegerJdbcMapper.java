/*
 * Specialises JdbcValueHandler for Integer, binding primitive int values to PreparedStatement
 * parameters and reading them from ResultSet columns.
 */
package app.core;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public interface IntegerJdbcMapper extends JdbcValueHandler<Integer> {
    void bindValue(PreparedStatement preparedStatement, int i, int i2) throws SQLException;

    int readValue2(ResultSet resultSet, int i) throws SQLException;

    @Override
    Object dispatch(int i, Object... args);
}
