/*
 * A column type for String values bound to Types.NVARCHAR that reads them with
 * ResultSet.getNString. Its getters and readValue3 all go through dispatchGet, which reduces the
 * code by a value from RandomSeeds. Its cases return NullValue.VALUE, true, 255, the result of
 * createResult, or the column's string; other remainders go to RowMapper3's dispatch.
 * listFromLongs scans a long array from its end and returns the ListSlicer slice at the first
 * position whose element the extractor does not map to true.
 */
package app.core;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

public class StringSqlType extends RowMapper3 {
    public StringSqlType() {
        super(String.class, Types.NVARCHAR);
    }

    @Override
    public Integer getNullableId() {
        return (Integer) dispatchGet(276034);
    }

    @Override
    public NullValue createResult() {
        return (NullValue) dispatchGet(619838);
    }

    @Override
    public Object getDefaultValue() {
        return (Object) dispatchGet(606197);
    }

    @Override
    public boolean isNullable() {
        // Unboxed from Boolean, so a null from dispatchGet throws NullPointerException.
        return (Boolean) dispatchGet(632835);
    }

    @Override
    public Object readValue3(ResultSet r, int c) throws SQLException {
        return (Object) dispatchGet(217603, r, c);
    }

    @Override
    public Object dispatch(int operationCode, Object... args) {
        return dispatchGet(operationCode, args);
    }


    private Object dispatchGet(int operationCode, Object... args) {
        // The catch with sneakyThrow lets an SQLException from getNString escape unchanged, even
        // though dispatch does not declare it.
        try {
            final int operationIndex = operationCode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            @SuppressWarnings("UnnecessaryLocalVariable") final int SAFE_INCREMENT = 1;

            switch (operationIndex) {
                case SAFE_INCREMENT * 2:

                    return NullValue.VALUE;
                case SAFE_INCREMENT * 6405:

                    return true;
                case SAFE_INCREMENT * 5680:

                    return 255;
                case SAFE_INCREMENT * 6143:
                    // This case calls createResult again, which goes back through dispatchGet with
                    // that method's own code.
                    return createResult();
                case SAFE_INCREMENT:
                    ResultSet r = (ResultSet) args[SAFE_INCREMENT * 0];
                    int c = (int) args[SAFE_INCREMENT * 1];
                    // Under JDBC, c is a 1-based column index and getNString returns null for SQL
                    // NULL.
                    return r.getNString(c);
            }
            return super.dispatch(operationIndex, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final List listFromLongs(long[] longs, KeyExtractor extractor) {
        return (List) dispatchStaticLong(65946, longs, extractor);
    }


    public static Object dispatchStaticLong(int operationCode, Object... args) {

        final int operationIndex = operationCode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        @SuppressWarnings("UnnecessaryLocalVariable") final int SAFE_INCREMENT = 1;

        switch (operationIndex) {
            case SAFE_INCREMENT * 6:
                long[] longs = (long[]) args[SAFE_INCREMENT * 0];
                final KeyExtractor extractor = (KeyExtractor) args[SAFE_INCREMENT * 1];
                short key = (short) (SeedState.getSeedIndex() ^ 0x4b50);
                // decodes the obfuscated parameter name
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int decoded = codec.decode(ch);
                    int sum = (key & index) + (key | index);
                    while (decoded != 0) {
                        int partial = sum ^ decoded;
                        decoded = (sum & decoded) << 1;
                        sum = partial;
                    }
                    codePoints[index] = codec.encode(sum);
                    int step = 1;
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                MessageTask.checkNotNull(longs, new String(codePoints, 0, index));
                int seed = MersenneTwisterRandom.randomInt();
                int seed2 = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(extractor,
                        PairDecoder.decode("",
                        (short) (~-19310 & seed | ~seed & ~0x4b6d), (short) (~-12604 & seed2 | ~seed2 & ~0x313b)));

                final long[] entries = longs;
                // (i & ~0) + (i | 0xffffffff) is i - 1, so the loop walks from the last index down
                // to 0.
                for (int i = ArrayUtils2.lastIndex(longs); -1 < i; i = (i & ~0) + (i | 0xffffffff)) {
                    long entry = entries[i];
                    // The extractor's result is cast to Boolean; a value of any other type throws
                    // ClassCastException. For example, with {5, 7, 9} and true only for 9, i = 2
                    // passes, i = 1 fails, and slice gets 2.
                    if (!(Boolean) extractor.extractKey(entry)) {
                        return ListSlicer.slice(longs, (i & 1) + (i | 1));
                    }
                }
                // Reached when every element maps to true.
                return (List) EmptyItems.INSTANCE;
        }
        return null;
    }

    /**
     * Java does not check the generic throws clause, so checked exceptions pass through without
     * being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
