/*
 * Declares a JDBC value handler that binds double parameters into prepared statements by index and
 * reads double column values back from result sets.
 */
package app.core;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public interface DoubleTypeHandler extends JdbcValueHandler {

    @Override
    Object dispatch(int i, Object... args);

    void bindDouble(PreparedStatement statement, int index, double value) throws SQLException;

    double readDouble(ResultSet resultSet, int index) throws SQLException;


}
