/*
 * Declares a JDBC value handler for booleans that binds a primitive boolean to a statement
 * parameter and reads one from a result column.
 */
package app.core;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public interface BooleanRowMapper extends JdbcValueHandler<Boolean> {
    void bind(PreparedStatement preparedStatement, int i, boolean z) throws SQLException;

    @Override
    Object dispatch(int i, Object... objArr);

    boolean mapRow(ResultSet resultSet, int i) throws SQLException;
}
