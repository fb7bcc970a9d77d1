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
    public EventKind getKind()
    {
        return EventKind.DECIMAL;
    }

    @Override
    public Object getKey()
    {
        return getKind();
    }

    @Override
    public Object read(ResultSet set, int index) throws SQLException
    {
        return set.getBigDecimal(index);
    }
}
