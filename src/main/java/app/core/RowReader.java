/*
 * Binds query result rows into a holder through a writer, exposes the holder's column names, and
 * includes a static max helper. getColumns and bind both go through dispatchRow. bind advances the
 * ResultSet once and, only if a row is there, passes the holder, writer and cursor to
 * ContextHolder6.bindRow.
 */
package app.core;

import java.sql.ResultSet;
import java.sql.SQLException;

public class RowReader implements RowBinder {
    public static long serialVersion = -3852313036005250360L;
    public final ContextHolder6 holder;
    public final FieldWriter2 writer;

    public RowReader(ContextHolder6 holder, FieldWriter2 writer) {
        this.holder = holder;
        this.writer = writer;
    }

    public static Object dispatchMax(int i, Object... args) {
        switch (i % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 2:
                // Follows Math.max rules: NaN if either argument is NaN, and 0.0 ranks above -0.0.
                return Double.valueOf(Math.max(((Double) args[0]).doubleValue(), ((Double) args[1]).doubleValue()));
            default:
                return null;
        }
    }

    // Routes an instance call by its selector code
    private Object dispatchRow(int i, Object... args) {
        try {
            int selector = i % (2090801184 ^ RandomSeeds.nextInt3());
            switch (selector) {
                case 5355:
                    return holder.columnNames;
                case 6197:
                    int intValue = (int) args[0];
                    ResultSet resultSet = (ResultSet) args[1];
                    // next() moves the cursor one row; when it returns false, nothing is bound and
                    // the call still returns normally.
                    if (resultSet.next()) {
                        ContextHolder6.bindRow(holder, writer, resultSet);
                        return null;
                    }
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // A SQLException from the cursor passes through rethrow unchanged, matching the throws
            // clause that bind declares.
            throw rethrow(thrown);
        }
    }

    public static final double max(double a, double b) {
        return (Double) dispatchMax(138476, Double.valueOf(a), Double.valueOf(b));
    }

    @Override
    public String[] getColumns() {
        // Returns the holder's array itself rather than a copy.
        return (String[]) dispatchRow(110859, new Object[0]);
    }

    @Override
    public void bind(int position, ResultSet cursor) throws SQLException {
        dispatchRow(12791, Integer.valueOf(position), cursor);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatchRow(i, args);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
