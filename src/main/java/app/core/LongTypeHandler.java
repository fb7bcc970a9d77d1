/*
 * Binds longs into prepared statements and reads them from result sets. It also supplies two
 * static helpers: one sorts a boolean array through a key extractor, the other tests membership in
 * a sorted searchable collection. Each public method hands a fixed code and its arguments to
 * dispatchInstance or dispatchStatic, which reduce the code modulo a value mixed from RandomSeeds
 * and switch on the remainder. Instance remainders with no case go to SqlTypeHandler.invoke;
 * static ones yield null. Codes and seed source must change together.
 */
package app.core;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Comparator;
import java.util.List;

public class LongTypeHandler extends SqlTypeHandler implements LongSqlType {
    /**
     * The long is boxed into the varargs array and unboxed again in the setLong case; the
     * dispatcher's null return is discarded.
     */
    @Override
    public void bindLong(PreparedStatement preparedStatement, int index, long value) throws SQLException {
        dispatchInstance(322051, preparedStatement, index, value);
    }

    /**
     * JDBC getLong returns 0 for an SQL NULL, so this method cannot tell NULL apart from zero.
     */
    @Override
    public long readLong(ResultSet resultSet, int index) throws SQLException {
        return (Long) dispatchInstance(618948, resultSet, index);
    }

    public static final List toSortedList(boolean[] values, final KeyExtractor keyExtractor) {
        return (List) dispatchStatic(85728, values, keyExtractor);
    }

    public static final boolean sortedContains(Iterable iterable, Object element) {
        return (Boolean) dispatchStatic(303331, iterable, element);
    }

    public LongTypeHandler(Class<Long> cls) {
        super(cls, 4);
    }

    @Override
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
                    // The value is boxed so the Object-returning switch can carry it; a NULL
                    // column arrives as 0L.
                    return Long.valueOf(resultSet.getLong(columnIndex));
                case 2:
                    return EventKind.LONG;
                case 5539:
                    PreparedStatement preparedStatement = (PreparedStatement) args[0];
                    int parameterIndex = (Integer) args[1];
                    preparedStatement.setLong(parameterIndex, ((Long) args[2]).longValue());
                    return null;
                case 5706:
                    // Performs the same read as case 1, written inline under another remainder.
                    return Long.valueOf(((ResultSet) args[0]).getLong(((Integer) args[1]).intValue()));
                case 6143:
                    return createResult();
                default:
                    return super.invoke(reduced, args);
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as SQLException leave unwrapped, so the overriding methods
            // can declare them.
            throw rethrow(thrown);
        }
    }

    public static Object dispatchStatic(int type, Object... args) {
        switch (type % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 6: {
                boolean[] values = (boolean[]) args[0];
                final KeyExtractor keyExtractor = (KeyExtractor) args[1];
                // Both arguments are null-checked before any sorting, values first, each with its
                // own built message.
                MessageTask.checkNotNull(values, ObservableWrapper.decode("", (short) (SeedGenerator.getSeed() ^ 18577), (short) (SeedGenerator.getSeed() ^ 14268)));
                // decode the message for the second null check
                int seed = RandomSource.nextInt();
                // Equals the complement of seed XOR 0x288a, cut to 16 bits; each code point is
                // raised by twice the key plus its position.
                short key = (short) (~-10379 & seed | ~seed & ~0x288a);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[count] = codec.fromValue(key + key + count + codec.toValue(codePoint));
                    count++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(codes, 0, count));
                // The extractor is wrapped in a KeyComparator, which LogUploadTask.asSortedList
                // uses as the ordering for the boolean values.
                Comparator keyComparator = new KeyComparator(keyExtractor);
                return LogUploadTask.asSortedList(values, (Comparator) keyComparator);
            }
            case 7: {
                Iterable iterable = (Iterable) args[0];
                Object element = args[1];
                // decode the message for the null check
                int seed = RandomSource.nextInt();
                // Equals seed XOR 0xffffda63 cut to 16 bits; step is formed the same way, and each
                // code point is shifted by its position times step, XORed with key.
                short key = (short) ((seed | 0xffffda63) & (~seed | ~-9629));
                int stepSeed = RandomSource.nextInt();
                short step = (short) ((stepSeed | 0xfffffe21) & (~stepSeed | ~-479));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[count] = codec.fromValue((count * step ^ key) + codec.toValue(codePoint));
                    count++;
                }
                MessageTask.checkNotNull(iterable, new String(codes, 0, count));
                // A null element gives false without searching. Otherwise the iterable must be a
                // SortedSearchable and the element a Comparable, or the casts throw
                // ClassCastException.
                return Boolean.valueOf(element != null && ((SortedSearchable) iterable).containsElement((Comparable) element));
            }
            default:
                return null;
        }
    }

    @Override
    public EventKind createResult() {
        return (EventKind) dispatchInstance(283544);
    }

    @Override
    public Object readColumn(ResultSet resultSet, int index) throws SQLException {
        return (Object) dispatchInstance(487957, resultSet, index);
    }

    @Override
    public Object getDefaultValue() {
        return (Object) dispatchInstance(302873);
    }

    /**
     * The generic cast throws any Throwable unchanged, checked or not; the RuntimeException return
     * type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
