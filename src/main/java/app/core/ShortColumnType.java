/*
 * Declares how a short value is bound to a JDBC statement parameter by index and read back from a
 * result set column by index.
 */
package app.core;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public interface ShortColumnType extends JdbcValueHandler {
   @Override
   Object dispatch(int code, Object... args);

   void bindShort(PreparedStatement statement, int index, short value) throws SQLException;

   short readShort(ResultSet resultSet, int index) throws SQLException;
}
