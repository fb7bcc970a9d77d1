/*
 * Maps a result-set column to a byte array and also carries two static array helpers, with every
 * public method routed through an integer-keyed dispatcher. Instance calls go to dispatchInternal,
 * which reduces the method id modulo 0x7c9f1820 XOR RandomSeeds.nextInt3() and picks a case. The
 * cases read bytes with SQL NULL handling, build a string from code points, or defer to the
 * superclass dispatch. Static helpers go through dispatchStatic in the same way, and an id that
 * matches none of its cases yields null.
 */
package app.core;

import java.sql.ResultSet;
import java.sql.SQLException;

public class BytesColumnType extends AbstractColumnMapper<byte[]> {
    public BytesColumnType(int columnIndex) {
        super(byte[].class, columnIndex);
    }

    @Override
    public byte[] readValue(ResultSet rs, int index) throws SQLException {
        // The index is boxed into the argument array and unboxed by the reading case, so a SQL
        // NULL column comes back as null rather than an empty array.
        return (byte[]) this.dispatchInternal(493309, rs, index);
    }

    @Override
    public Object getDefaultValue() {
        return this.dispatchInternal(197369);
    }

    public static final byte[] writeBytes(final byte[] bytes, KeyExtractor keyExtractor) {
        return (byte[])BytesColumnType.dispatchStatic(224200, bytes, keyExtractor);
    }

    public static final long multiplyAll(long initial, final long... ls) {
        return (Long)BytesColumnType.dispatchStatic(145070, initial, ls);
    }

    public static Object dispatchStatic(final int methodId, final Object... args) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                long result = (Long)args[0];
                final long[] array = (long[])args[1];
                final short key = (short)(IntSource.nextInt() ^ 0xffffe6a1);
                final int seed = IntSource.nextInt();
                MessageTask.checkNotNull(array, ObservableWrapper6.decodeString("", key, (short)((seed | 0xffff8d95) & (~seed | ~-29291))));
                // Folds the array into initial by multiplying with what LongValues.fromLong gives
                // for each element. An empty array returns initial unchanged, and long products
                // wrap silently on overflow.
                for (final long value : array) {
                    result = result * LongValues.fromLong(value);
                }
                return result;
            }
            case 4: {
                final byte[] bytes = (byte[])args[0];
                final KeyExtractor keyExtractor = (KeyExtractor)args[1];
                MessageTask.checkNotNull(bytes, StringDecoderB.decodeBytes("", (short)(SeedStore.classSeed() ^ 0xffffcc32)));
                final int seed = IntSource.nextInt();
                final int seed2 = IntSource.nextInt();
                MessageTask.checkNotNull(keyExtractor, ScheduledTaskPool.decodeChars("", (short)((seed | 0xffffe260) & (~seed | ~-7584)), (short)(~-12112 & seed2 | ~seed2 & ~0x2f4f)));
                final int length = bytes.length;
                // (index & 1) + (index | 1) equals index + 1, so each byte goes to extractKey
                // once, in order. The same input array is returned, not a copy.
                for (int index = 0; index < length; index = (index & 1) + (index | 1)) {
                    keyExtractor.extractKey(bytes[index]);
                }
                return bytes;
            }
            default: {
                return null;
            }
        }
    }

    private Object dispatchInternal(final int methodId, final Object... args) {
        try {
            final int caseId = methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (caseId) {
                case 5353: {
                    final ResultSet rs = (ResultSet)args[0];
                    // wasNull must be checked right after getBytes, because it reports on the last
                    // column read.
                    Object r = rs.getBytes(((Integer)args[1]).intValue());
                    if (rs.wasNull()) {
                        r = null;
                    }
                    return r;
                }
                case 6143: {
                    final short a = (short)(SeedStore.classSeed() ^ 0xffff998a);
                    final short b = (short)(SeedStore.classSeed() ^ 0xffffb06c);
                    final int[] array = new int["".length()];
                    final StringCharReader stringCharReader = new StringCharReader("");
                    int i = 0;
                    while (stringCharReader.hasNext()) {
                        final int c = stringCharReader.nextChar();
                        final CodecBase codecBase = CodecBase.forCode(c);
                        // Each code point is shifted back by a + i + b. The inner carry loop then
                        // adds 1 to i bitwise, so i ends as the number of characters written.
                        array[i] = codecBase.decodeStep(codecBase.encodeStep(c) - (a + i) - b);
                        int carry = 1;
                        while (carry != 0) {
                            final int sum = i ^ carry;
                            carry = (i & carry) << 1;
                            i = sum;
                        }
                    }
                    return new String(array, 0, i);
                }
                default: {
                    return super.dispatch(caseId, args);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, so a SQLException from the
            // reading case reaches callers of readValue as itself rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(final int methodId, final Object... args) {
        return this.dispatchInternal(methodId, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
