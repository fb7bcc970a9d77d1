/*
 * Maps the current row of a JDBC ResultSet to an R; both default hooks return null unless an
 * implementer overrides them.
 */
package app.core;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Set;

public interface RowMapper<R> {

    /**
     * Maps the current row of the result set.
     */
    public R mapRow(ResultSet rs, Set<? extends ValueHolder6<?>> transactionWrapper) throws SQLException;

    default Object dispatch(int secret, Object... args) {
        return null;
    }

    default Object 乎π亭(int id, Object... args) {
        return null;
    }
}
