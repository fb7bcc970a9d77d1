/*
 * Maps a SQL column to a byte array and carries two static helpers: one formats a long in a given
 * radix, the other copies the leading elements of a double array into a list. Each public method
 * forwards a fixed code to dispatchInstance or dispatchStatic. That dispatcher reduces the code
 * modulo a value mixed from RandomSeeds and switches on the remainder, so the code constants and
 * the seed source must stay in step. Instance remainders with no case fall through to
 * SqlTypeHandler.invoke, and static ones return null.
 */
package app.core;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ByteArrayTypeHandler extends SqlTypeHandler<byte[]> {
    public static final String formatLong(long value, int radix) {
        // The long and int are boxed because every dispatch argument travels in the Object varargs
        // array.
        return (String) dispatchStatic(560496, Long.valueOf(value), Integer.valueOf(radix));
    }

    public static Object dispatchStatic(int type, Object... args) {
        switch (type % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 6:
                // The radix passes through AsyncInvoker.requireValidDigit before
                // ByteHashNibbles.asDecLongString renders the long.
                return ByteHashNibbles.asDecLongString(((Long) args[0]).longValue(), AsyncInvoker.requireValidDigit(((Integer) args[1]).intValue()));
            case 7: {
                double[] values = (double[]) args[0];
                int limit = ((Integer) args[1]).intValue();
                // decode the message for the null check
                int seed = RandomSeeds.nextInt();
                // The masked expression equals seed XOR 29133 cut to 16 bits; each code point is
                // then lowered by twice that key plus its position.
                short key = (short) ((seed | 0x71cd) & (~seed | ~29133));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + key + count));
                    count++;
                }
                MessageTask.checkNotNull(values, new String(codes, 0, count));
                // A negative limit is rejected with an IllegalArgumentException whose message puts
                // the limit between two built strings.
                if (limit < 0) {
                    String prefix = ResourceStrings.decode("", (short) (IntSource.nextInt() ^ 0xffffd43f));
                    short suffixKey = (short) (RandomSource.nextInt() ^ 0xffffa957);
                    int suffixSeed = RandomSource.nextInt();
                    String suffix = IntRangeIterator.decode("", suffixKey, (short) ((suffixSeed | 0xffffb69b) & (~suffixSeed | ~-18789)));
                    throw new IllegalArgumentException((prefix + limit + suffix).toString());
                }
                if (limit == 0) {
                    return (List) EmptyListHolder.INSTANCE;
                }
                // This is tested before the limit == 1 case, so an empty array with limit 1
                // returns the whole empty array and values[0] is never read.
                if (limit >= values.length) {
                    return ValueNode.toList(values);
                }
                if (limit == 1) {
                    return SingletonLists.of(values[0]);
                }
                // Elements are copied until the list holds limit of them; for values {1.0, 2.0,
                // 3.0} and limit 2 the loop stops after 2.0 and returns [1.0, 2.0].
                ArrayList arrayList = new ArrayList(limit);
                for (double d : values) {
                    arrayList.add(Double.valueOf(d));
                    if (arrayList.size() == limit) {
                        return arrayList;
                    }
                }
                return arrayList;
            }
            default:
                return null;
        }
    }

    public static final List toSizedList(double[] values, int limit) {
        return (List) dispatchStatic(428617, values, Integer.valueOf(limit));
    }

    public ByteArrayTypeHandler() {
        super(byte[].class, -3);
    }

    /**
     * Gives callers that hold only a code and arguments the same switch the typed methods use.
     */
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
                    // getBytes returns null for an SQL NULL column, so the value read here can be
                    // null.
                    return resultSet.getBytes(columnIndex);
                case 2:
                    return EventKind.BYTES;
                case 6143:
                    return createResult();
                case 6405:
                    return true;
                default:
                    return super.invoke(reduced, args);
            }
        } catch (Throwable thrown) {
            // Exceptions from the ResultSet, SQLException included, leave through rethrow without
            // wrapping, which is why readColumn can declare SQLException.
            throw rethrow(thrown);
        }
    }

    @Override
    public EventKind createResult() {
        return (EventKind) dispatchInstance(224198);
    }

    @Override
    public boolean isNullable() {
        return (Boolean) dispatchInstance(12999);
    }

    @Override
    public Object readColumn(ResultSet resultSet, int index) throws SQLException {
        return (Object) dispatchInstance(362671, resultSet, index);
    }

    @Override
    public Object getDefaultValue() {
        return (Object) dispatchInstance(78677);
    }

    /**
     * Casting to the type parameter lets a checked Throwable be thrown with no throws clause for
     * it; the method never returns normally, and its RuntimeException return type only lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
