/*
 * Reads SQL columns as Java strings and adds a static helper that builds a descending short
 * progression. Instance methods send fixed codes to dispatchInstance, which reduces them modulo a
 * value mixed from RandomSeeds. Matched remainders read a string, report EventKind.STRING, return
 * 255 or return true, and others go to SqlTypeHandler.invoke. dispatchStatic has one case and
 * otherwise returns null.
 */
package app.core;

import java.sql.ResultSet;
import java.sql.SQLException;

public class StringTypeHandler extends SqlTypeHandler {
    @Override
    public boolean isNullable() {
        return (Boolean) dispatchInstance(652617);
    }

    @Override
    public Integer getNullableId() {
        return (Integer) dispatchInstance(196906);
    }

    /**
     * The progression is created from from toward to with step -1, so a call with 5 and 2 counts
     * downward; the Progression factory handles the bounds.
     */
    public static final Progression descendingRange(short from, short to) {
        return (Progression) dispatchStatic(105510, Short.valueOf(from), Short.valueOf(to));
    }

    @Override
    public Object readValue(ResultSet resultSet, int index) throws SQLException {
        return (Object) dispatchInstance(625189, resultSet, index);
    }

    public StringTypeHandler() {
        super(String.class, 12);
    }

    public Object invoke(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    private Object dispatchInstance(int code, Object... args) {
        try {
            int reduced = code % (0x7c9f1820 ^ RandomSeeds.nextInt());
            switch (reduced) {
                case 1:
                    ResultSet resultSet = (ResultSet) args[0];
                    int columnIndex = (Integer) args[1];
                    // getString returns null for an SQL NULL column, so the value here may be
                    // null.
                    return resultSet.getString(columnIndex);
                case 2:
                    return EventKind.STRING;
                case 5353:
                    ResultSet otherResultSet = (ResultSet) args[0];
                    int otherColumnIndex = (Integer) args[1];
                    // Performs the same read as case 1 under a separate remainder.
                    return otherResultSet.getString(otherColumnIndex);
                case 5680:
                    return 255;
                case 6143:
                    return createResult();
                case 6405:
                    return true;
                default:
                    return super.invoke(reduced, args);
            }
        } catch (Throwable thrown) {
            // SQLException and other checked exceptions pass through unwrapped, matching the
            // throws clauses of the overriding methods.
            throw rethrow(thrown);
        }
    }

    public static Object dispatchStatic(int type, Object... args) {
        switch (type % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 6: {
                short from = (Short) args[0];
                short to = (Short) args[1];
                return Progression.FACTORY.create(from, to, -1);
            }
            default:
                return null;
        }
    }

    @Override
    public EventKind createResult() {
        return (EventKind) dispatchInstance(422018);
    }

    @Override
    public Object readColumn(ResultSet resultSet, int index) throws SQLException {
        return (Object) dispatchInstance(494551, resultSet, index);
    }

    @Override
    public Object getDefaultValue() {
        return (Object) dispatchInstance(329249);
    }

    /**
     * Throws the given Throwable as it is, checked or not; the return type only allows callers to
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
