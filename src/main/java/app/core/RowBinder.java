/*
 * Contract for row binders: list column names, bind from a ResultSet by integer, dispatch opcodes.
 */
package app.core;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface RowBinder {
    String[] getColumns();

    void bind(int i, ResultSet resultSet) throws SQLException;

    Object invoke(int i, Object... objArr);
}
