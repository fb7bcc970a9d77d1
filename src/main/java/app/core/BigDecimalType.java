/*
 * Reads one result-set column as a BigDecimal through the RowMapper3 base, and reports the DECIMAL
 * event kind both as its result and as its default value.
 */
package app.core;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;

public class BigDecimalType extends RowMapper3
{
    public BigDecimalType()
    {
        super(BigDecimal.class, 3);
    }

    public static final double max(double a, double b)
    {
        return Math.max(a, b);
    }

    @Override
    public EventKind createResult()
    {
        return EventKind.DECIMAL;
    }

    @Override
    public Object getDefaultValue()
    {
        return createResult();
    }

    @Override
    public Object readValue3(ResultSet set, int index) throws SQLException
    {
        // The column index goes straight to JDBC, so it is 1-based, and a SQL NULL comes back as
        // null.
        return set.getBigDecimal(index);
    }
}
