/*
 * Reads and writes float columns over JDBC through the same id switch as the other type handlers.
 * The typed methods box their arguments and call handle, which calls ResultSet.getFloat or
 * PreparedStatement.setFloat, or returns EventKind.NULL_FLOAT, and leaves other remainders to
 * RowMapper3. Any Throwable from handle is rethrown unchanged. The static sort null-checks a short
 * array and sorts it in place.
 */
package app.core;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

public class FloatTypeHandler extends RowMapper3<Float> implements FloatValueType {
    public FloatTypeHandler(Class<Float> cls) {
        // The type code 6 passed up to RowMapper3 equals java.sql.Types.FLOAT.
        super(cls, 6);
    }

    private Object handle(int i, Object... objArr) {
        // Checked JDBC exceptions are passed on unchanged.
        try {
            // The remainder of the id modulo a value from RandomSeeds.nextInt3() picks the case
            // and is what reaches the superclass.
            int index = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (index) {
                case 1:
                    // getFloat gives 0 for SQL NULL, so a NULL column reads back as 0.0f.
                    return Float.valueOf(((ResultSet) objArr[0]).getFloat(((Integer) objArr[1]).intValue()));
                case 2:
                    return EventKind.NULL_FLOAT;
                case 6143:
                    return createResult();
                case 6169:
                    // Same read as the earlier case; both remainders call getFloat at the boxed
                    // index.
                    return Float.valueOf(((ResultSet) objArr[0]).getFloat(((Integer) objArr[1]).intValue()));
                // Unboxes objArr[2] and binds it at the index in objArr[1]; the null return only
                // satisfies the Object signature.
                case 6202:
                    ((PreparedStatement) objArr[0]).setFloat(((Integer) objArr[1]).intValue(), ((Float) objArr[2]).floatValue());
                    return null;
                default:
                    return super.invoke(index, objArr);
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as SQLException leave through the generic rethrow without
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    public static final void sort(short[] sArr) {
        // Sorting is in place, so the caller's array is reordered.
        dispatchStatic(59352, sArr);
    }

    public static void process(FrameListener frameListener, String str, long j, long j2) {
        dispatchStatic(382459, frameListener, str, Long.valueOf(j), Long.valueOf(j2));
    }

    @Override
    public EventKind createResult() {
        return (EventKind) handle(553898, new Object[0]);
    }

    @Override
    public Object getDefaultValue() {
        return handle(269903, new Object[0]);
    }

    @Override
    public float readFloat(ResultSet resultSet, int i) throws SQLException {
        // The Float from handle is unboxed, and the column index is boxed to pass through varargs.
        return ((Float) handle(401809, resultSet, Integer.valueOf(i))).floatValue();
    }

    @Override
    public void writeFloat(PreparedStatement preparedStatement, int i, float f) throws SQLException {
        handle(131488, preparedStatement, Integer.valueOf(i), Float.valueOf(f));
    }

    @Override
    public Float readValue3(ResultSet resultSet, int i) throws SQLException {
        return (Float) handle(395641, resultSet, Integer.valueOf(i));
    }

    public Object invoke(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6:
                {
                    short[] sArr = (short[]) objArr[0];
                    int seed = RandomSource.nextInt2();
                    // The array is null-checked before its length is read, so a null argument
                    // fails with the decoded message rather than a bare NullPointerException.
                    NullPointerExceptionPreCheck.checkNotNull(sArr, LabelDecoder.decode("", (short) (seed ^ ~0x30a4)));
                    // Arrays of length 0 or 1 are already in order and skip the sort.
                    if (sArr.length > 1) {
                        Arrays.sort(sArr);
                        break;
                    }
                    break;
                }
            case 7:
                {
                    FrameListener frameListener = (FrameListener) objArr[0];
                    String str = (String) objArr[1];
                    ((Long) objArr[2]).longValue();
                    ((Long) objArr[3]).longValue();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
