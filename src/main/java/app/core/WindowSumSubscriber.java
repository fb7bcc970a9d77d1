/*
 * Maps Java long values to SQL BIGINT columns, reading them from a ResultSet and binding them to a
 * PreparedStatement, and also offers a static helper that adds up BigInteger keys taken from each
 * element of an iterable. Every instance method hands an integer handle and its arguments to
 * dispatch237. The remainder of that handle, divided by a value derived from
 * RandomSeeds.nextInt3(), picks the case to run. Unmatched operations fall through to the
 * superclass dispatch, and any throwable is rethrown unchanged through sneakyThrow.
 */
package app.core;

import java.math.BigInteger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Iterator;

public class WindowSumSubscriber extends RowMapper3 implements LongSqlType {


    /**
     * Delegates to computeSum and casts the result, so it returns null whenever the handle's
     * remainder does not select the summing case.
     */
    public static final BigInteger sum(ElementIterable nums, KeyExtractor exp){
        return (BigInteger) computeSum(26382, nums, exp);
    }


    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object computeSum(int handle, Object... args) {
        // The divisor comes from RandomSeeds.nextInt3() at call time, so which case runs depends
        // on that value as well as on the handle.
        switch (handle % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6: {
                ElementIterable nums = (ElementIterable) args[0];
                KeyExtractor exp = (KeyExtractor) args[1];

                // Builds the first null-check message one code point at a time, shifting each code
                // by the two keys plus its position.
                short key = (short) (SeedGenerator.getSeed() ^ 22222);
                short key2 = (short) (SeedGenerator.getSeed() ^ 20958);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharCodec codec = CharCodec.of(cp);
                    chars[count] = codec.fromCode(codec.toCode(cp) - (key + count) - key2);
                    count++;
                }
                // Both inputs must be non-null before summing starts; checkNotNull receives the
                // built message for each.
                MessageTask.checkNotNull(nums, new String(chars, 0, count));
                MessageTask.checkNotNull(exp, ResourceStrings.decodeText("", (short) (SeedStore.classSeed() ^ 0xffff958d)));
                // Starting from zero means an empty iterable yields BigInteger zero.
                BigInteger sum = BigInteger.valueOf(0L);
                NodeMap.requireNonNull(sum, CipherUtils.decryptString("", (short) (SeedGenerator.getSeed() ^ 29383)));
                for (Iterator iterator = nums.iterator(); iterator.hasNext(); )
                {
                    Object num = iterator.next();
                    // Each element's key must be a BigInteger, or the cast throws
                    // ClassCastException; keys 2, 3 and 5 give a running sum of 2, 5 and then 10.
                    sum = sum.add((BigInteger) exp.extractKey(num));
                    // A fresh per-item message is built from a random key and decodeTable, indexed
                    // by position modulo the table length.
                    short itemKey = (short) (MersenneTwisterRandom.randomInt() ^ -1427);
                    int[] itemChars = new int["".length()];
                    CodePointReader itemReader = new CodePointReader("");
                    int itemCount = 0;
                    while (itemReader.hasNext()) {
                        int cp = itemReader.next();
                        CharCodec codec = CharCodec.of(cp);
                        int code = codec.toCode(cp);
                        short[] table = JsonMapAccessor.decodeTable;
                        short tableKey = table[itemCount % table.length];
                        itemChars[itemCount] = codec.fromCode(code - (tableKey ^ (itemKey + itemCount)));
                        itemCount++;
                    }
                    NodeMap.requireNonNull(sum, new String(itemChars, 0, itemCount));
                }

                return sum;
            }
        }
        return null;
    }

    //============== fields
    public static long defaultValue = 1L;

    /**
     * Passing Types.BIGINT fixes the SQL type the superclass uses for this mapper.
     */
    public WindowSumSubscriber(Class<Long> c) {
        super(c, Types.BIGINT);
    }


    @SuppressWarnings({"rawtypes", "unchecked"})
    private Object dispatch237(int handle, Object... args) {
        try {
            // The reduced op, not the raw handle, is what the default branch forwards to
            // super.dispatch.
            int op = handle % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (op) {
                case 6143: {

                    return createResult();

                }
                case 5706: {
                    ResultSet rs = (ResultSet) args[0];
                    int idx = (Integer) args[1];

                    // JDBC getLong returns 0 for a SQL NULL column.
                    return rs.getLong(idx);
                }
                case 5539: {
                    PreparedStatement ps = (PreparedStatement) args[0];
                    int idx = (Integer) args[1];
                    long l = (Long) args[2];
                    ps.setLong(idx, l);
                    // The bind case returns nothing useful, so dispatch237 falls through to return
                    // null.
                    break;
                }
                case 1: {
                    ResultSet rs = (ResultSet) args[0];
                    int i = (Integer) args[1];
                    return rs.getLong(i);
                }
                case 2: {
                    return EventKind.INSTANCE;
                }
                default:
                    return super.dispatch(op, args);
            }
            return null;
        } catch (Throwable thrown) {
            // Lets checked SQLExceptions from the JDBC calls escape, even though dispatch237
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public EventKind createResult() {
        return (EventKind) dispatch237(474770);
    }

    @Override
    public Object getDefaultValue() {
        return dispatch237(408377);
    }

    @Override
    public Object readValue3(ResultSet rs, int idx) throws SQLException {
        return dispatch237(309919, rs, idx);
    }


    @Override
    public void bindLong(PreparedStatement ps, int idx, long b) throws SQLException {
        dispatch237(638563, ps, idx, b);
    }

    @Override
    public long readLong(ResultSet rs, int idx) throws SQLException {
        // The result is unboxed to long, so the selected case must return a non-null Long.
        return (Long) dispatch237(130992, rs, idx);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Object dispatch(int handle, Object... args) {
        // Routing the public dispatch entry point here lets cases defined in this class take
        // precedence over the superclass ones.
        return dispatch237(handle, args);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
