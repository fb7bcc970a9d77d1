package app.core;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public interface ByteTypeHandler2 extends JdbcValueHandler<Byte> {
    byte readByte(ResultSet resultSet, int index) throws SQLException;

    void writeByte(PreparedStatement preparedStatement, int index, byte value) throws SQLException;

    @Override
    Object dispatch(int opcode, Object... dispatchArgs);
}
