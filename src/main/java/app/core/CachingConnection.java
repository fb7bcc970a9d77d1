/*
 * Wraps a JDBC connection so that prepared statements are reused per SQL text through a shared
 * StatementCache2, and adds two static helpers: a double-to-long conversion and a grouping of int
 * arrays into a map of lists. Every public entry point boxes its arguments and hands a constant
 * opcode to a dispatcher. The dispatcher reduces that opcode modulo a value built from
 * RandomSeeds.nextInt3() and switches on the remainder. Instance remainders that match no case are
 * passed to ConnectionWrapper3.invoke. Checked exceptions such as SQLException leave through
 * rethrow unchanged.
 */
package app.core;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CachingConnection extends ConnectionWrapper3 {
    /**
     * Lookups use the exact SQL string. The statement handed back on a miss is whatever
     * putStatement returns, not necessarily the one just prepared.
     */
    public final StatementCache2 statementCache;

    @Override
    public PreparedStatement prepareStatement(String str, int i, int i2) throws SQLException {
        // The ints are boxed so they can travel through dispatch's Object varargs and be unboxed
        // by position in the matching case.
        return (PreparedStatement) dispatch(254381, str, Integer.valueOf(i), Integer.valueOf(i2));
    }

    @Override
    public PreparedStatement prepareStatement(String str, int i, int i2, int i3) throws SQLException {
        return (PreparedStatement) dispatch(43374, str, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    public CachingConnection(StatementCache2 statementCache2, Connection connection) {
        super(connection);
        this.statementCache = statementCache2;
    }

    private Object dispatch(int i, Object... objArr) {
        try {
            // The divisor is recomputed on every call, so the case that runs depends on
            // RandomSeeds.nextInt3() at that moment.
            int i2 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            PreparedStatement statement;
            switch (i2) {
                case 3809:
                    // This case supplies the connection's current holdability as the fourth
                    // setting. It then calls the public four-argument overload, which re-enters
                    // dispatch and the cache check.
                    statement = prepareStatement((String) objArr[0], ((Integer) objArr[1]).intValue(),
                            ((Integer) objArr[2]).intValue(), getHoldability());
                    break;
                case 3810:
                    {
                        String sql = (String) objArr[0];
                        int intValue = (Integer) objArr[1];
                        int intValue2 = (Integer) objArr[2];
                        int intValue3 = (Integer) objArr[3];
                        // A null here means nothing is cached for this SQL and falls through to
                        // preparing a new statement.
                        statement = this.statementCache.getStatement(sql);
                        // Reuse the cached statement only when its result set settings match
                        if (statement != null && statement.getResultSetType() == intValue
                                && statement.getResultSetConcurrency() == intValue2
                                && statement.getResultSetHoldability() == intValue3) {
                            break;
                        }
                        // On a miss, or when type, concurrency or holdability differ, a statement
                        // is prepared through super. This reaches the wrapped connection directly
                        // instead of re-entering this class's override and dispatch.
                        PreparedStatement prepared = super.prepareStatement(sql, intValue, intValue2, intValue3);
                        // This replaces any entry stored under the same SQL, including one whose
                        // settings did not match.
                        statement = this.statementCache.putStatement(sql, prepared);
                        break;
                    }
                default:
                    // The reduced remainder i2 is forwarded, not the original opcode i.
                    return super.invoke(i2, objArr);
            }
            return statement;
        } catch (Throwable th) {
            // rethrow returns a RuntimeException only in its signature and actually throws th
            // as-is, so `throw` here only satisfies the compiler.
            throw rethrow(th);
        }
    }

    // Static operations, selected by opcode
    public static Object dispatchStatic12(int i, Object... objArr) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 10:
                // The boxed Double is unboxed before conversion; a null argument fails with a
                // NullPointerException.
                result = DoubleConversions.toLong((Double) objArr[0]);
                break;
            case 11:
                {
                    int[] iArr = (int[]) objArr[0];
                    Map map = (Map) objArr[1];
                    result = map;
                    KeyExtractor keyExtractor = (KeyExtractor) objArr[2];
                    // Each character is shifted by key+key (the (a&b)+(a|b) identity), plus key
                    // again through the carry loop, plus its position. With key 1 at position 2
                    // that is 3·1+2=5.
                    short key = (short) (GroupKeySeed.next() ^ 0xffffb927);
                    int[] codePoints = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.decode(ch);
                        int sum = (key & key) + (key | key);
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int carry2 = index;
                        while (carry2 != 0) {
                            int partial = sum ^ carry2;
                            carry2 = (sum & carry2) << 1;
                            sum = partial;
                        }
                        codePoints[index] = codec.encode((sum & value) + (sum | value));
                        // (index&1)+(index|1) is index+1, so positions advance by one.
                        index = (index & 1) + (index | 1);
                    }
                    // The int array must be non-null before grouping starts.
                    NullChecks.checkNotNull(iArr, new String(codePoints, 0, index));
                    int seed = RandomSeeds.nextInt3();
                    // (seed|c)&(~seed|~c) equals seed XOR c, truncated to 16 bits.
                    short key2 = (short) ((seed | 0xa6f) & (~seed | ~2671));
                    int[] codePoints2 = new int["".length()];
                    StringCharReader reader2 = new StringCharReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int ch = reader2.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.decode(ch);
                        short[] table = KeyTable.KEYS;
                        short mask = table[index2 % table.length];
                        int doubled = key2;
                        int carry = key2;
                        while (carry != 0) {
                            int partial = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = partial;
                        }
                        int shifted = doubled + index2;
                        // (mask|s)&(~mask|~s) is mask XOR s. Here s is twice key2 plus the
                        // position, so the character value is offset by that XOR.
                        codePoints2[index2] = codec.encode(((mask | shifted) & (~mask | ~shifted)) + value);
                        int step = 1;
                        while (step != 0) {
                            int partial = index2 ^ step;
                            step = (index2 & step) << 1;
                            index2 = partial;
                        }
                    }
                    NullChecks.checkNotNull(result, new String(codePoints2, 0, index2));
                    int seed2 = SaltSource.next();
                    NullChecks.checkNotNull(keyExtractor,
                            KeyedStringDecoder.decode("", (short) (~-19017 & seed2 | ~seed2 & ~0x4a48)));
                    // Elements are visited in array order. A key seen for the first time gets a
                    // new ArrayList, and duplicates are kept. If extractKey returned element%2,
                    // then [1,2,3] yields {1=[1,3], 0=[2]}. The same map object that was passed in
                    // is returned.
                    for (int element : iArr) {
                        Object groupKey = keyExtractor.extractKey(element);
                        Object group = map.get(groupKey);
                        // A key already mapped to a null value is treated like a new key, and its
                        // null is replaced with a fresh list.
                        if (group == null) {
                            group = (List) new ArrayList<>();
                            map.put(groupKey, group);
                        }
                        ((List) group).add(Integer.valueOf(element));
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Type erasure makes the cast to T unchecked, so any Throwable, including a checked one, is
     * thrown without wrapping or a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static final long toLong(double receiver) {
        // Unboxing fails with a NullPointerException if dispatchStatic12 reaches its default
        // branch and returns null.
        return ((Long) dispatchStatic12(441808, Double.valueOf(receiver))).longValue();
    }

    public static final Map groupByKey(int[] iArr, Map map, KeyExtractor keyExtractor) {
        return (Map) dispatchStatic12(448403, iArr, map, keyExtractor);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
