package app.core;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public interface ShortColumnType extends JdbcValueHandler<Short> {
   @Override
   Object dispatch(int code, Object... args);

   void setShort(PreparedStatement statement, int index, short value) throws SQLException;

   short getShort(ResultSet resultSet, int index) throws SQLException;
}
