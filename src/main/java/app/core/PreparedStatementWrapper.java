/*
 * Wraps a PreparedStatement together with its owning StatementCache2 and its SQL text, plus two
 * static helpers that share one dispatcher. close goes to dispatchClose, whose one matched case
 * puts this wrapper back into the owner under its SQL. Unmatched codes fall through to the
 * parent's invokeDispatch. The static dispatcher either removes a range from a string or turns
 * every byte of an array into a key added to a collection. Before working, each helper null-checks
 * its arguments using messages decoded at run time. Cases are chosen by the code's remainder
 * against a divisor from RandomSeeds.nextInt3().
 */
package app.core;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Collection;

public class PreparedStatementWrapper extends PreparedStatementWrapper2 {

    /**
     * This is the cache that receives the wrapper back, keyed by sql.
     */
    public final StatementCache2 owner;
    public final String sql;
    public final PreparedStatement statement;

    public PreparedStatementWrapper(StatementCache2 owner, String sql, PreparedStatement statement) {
        super(statement);
        this.owner = owner;
        this.sql = sql;
        this.statement = statement;
    }

    public static final String substringChecked(String s, int start, int end) {
        return (String) dispatchStatic10(151672, s, start, end);
    }

    private Object dispatchClose(int opcode, Object... args) {
        int op = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 587:
                // hands the statement back to its owner
                owner.putStatement(sql, this);
                return null;
            default:
                // The already reduced op is passed up instead of the raw opcode, so the parent
                // sees the remainder.
                return super.invokeDispatch(op, args);
        }
    }

    public static final Collection decodeCollection(byte[] encoded, Collection target, KeyExtractor extractor) {
        return (Collection) dispatchStatic10(600065, encoded, target, extractor);
    }

    public static Object dispatchStatic10(int opcode, Object... args) {
        Object result;
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 10: {
                String s = (String) args[0];
                int start = (Integer) args[1];
                int end = (Integer) args[2];
                int seed = Sequence.nextInt();
                // (seed | C) & (~seed | ~C) with the same constant C on both sides equals seed ^
                // C.
                short key = (short) ((seed | 0xffffce37) & (~seed | ~-12745));
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    // (key & key) + (key | key) is 2 * key, so each char is shifted down by twice
                    // the key plus its position.
                    codes[index] = codec.decodeStep(codec.encodeStep(ch) - ((key & key) + (key | key) + index));
                    // index += 1, written as a carry loop
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                // s is null-checked before removeRange, so a null string fails here with the
                // decoded message rather than inside removeRange.
                MessageTask.checkNotNull(s, new String(codes, 0, index));
                result = ResponseTask.removeRange((CharSequence) s, start, end).toString();
                break;
            }
            case 11: {
                byte[] encoded = (byte[]) args[0];
                Collection target = (Collection) args[1];
                // The target collection is filled and then returned, so callers get back the same
                // instance they passed in.
                result = target;
                KeyExtractor extractor = (KeyExtractor) args[2];
                short key = (short) (IntSource.next() ^ 0xffffa916);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int encodedChar = codec.encodeStep(ch);
                    // The carry loop leaves sum = key + index. For key 3 and index 1: 3 ^ 1 = 2
                    // carry 2, then 2 ^ 2 = 0 carry 4, then 0 ^ 4 = 4.
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.decodeStep(sum + encodedChar);
                    int step = 1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                MessageTask.checkNotNull(encoded, new String(codes, 0, index));
                int seed = IntSource.next();
                short key1 = (short) (~-28327 & seed | ~seed & ~0x6ea6);
                int seed1 = IntSource.next();
                short key2 = (short) ((seed1 | 0xffffc0f2) & (~seed1 | ~-16142));
                int[] codes1 = new int["".length()];
                StringCharReader reader1 = new StringCharReader("");
                int index1 = 0;
                while (reader1.hasNext()) {
                    int ch = reader1.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each char is shifted by key1 + index1 - key2, and index1 advances by one
                    // through (i & 1) + (i | 1).
                    codes1[index1] = codec.decodeStep(key1 + index1 + codec.encodeStep(ch) - key2);
                    index1 = (index1 & 1) + (index1 | 1);
                }
                MessageTask.checkNotNull(result, new String(codes1, 0, index1));
                int seed2 = SeedStore.classSeed();
                short key3 = (short) (~-29511 & seed2 | ~seed2 & ~0x7346);
                short key4 = (short) (SeedStore.classSeed() ^ 0xfffffc2f);
                int[] codes2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int ch = reader2.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int encodedChar = codec.encodeStep(ch);
                    short[] table = JsonMapAccessor.decodeTable;
                    // The mask cycles through JsonMapAccessor.decodeTable by position. (mask |
                    // sum) & (~mask | ~sum) below is mask ^ sum, where sum = index2 * key4 + key3
                    // after the carry loop.
                    short mask = table[index2 % table.length];
                    int sum = index2 * key4;
                    int carry = key3;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes2[index2] = codec.decodeStep(encodedChar - ((mask | sum) & (~mask | ~sum)));
                    index2++;
                }
                MessageTask.checkNotNull(extractor, new String(codes2, 0, index2));
                int length = encoded.length;
                // Each byte is boxed, turned into a key by PrometheusMetrics, passed through the
                // extractor and added to target in array order. An empty array leaves target
                // unchanged.
                for (int i = 0; i < length; i = (i & 1) + (i | 1)) {
                    target.add(extractor.extractKey(PrometheusMetrics.toKey(PrometheusMetrics.box(encoded[i]))));
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void close() throws SQLException {
        dispatchClose(20369);
    }

    public Object invokeDispatch(int opcode, Object... args) {
        return dispatchClose(opcode, args);
    }
}
