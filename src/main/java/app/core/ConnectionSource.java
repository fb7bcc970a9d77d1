package app.core;

import java.sql.Connection;
import java.sql.SQLException;

public interface ConnectionSource
{
    Connection getConnection() throws SQLException;

    default Object invoke(int id, Object... args) {
        return null;
    }
}
