/*
 * Maps a byte[] column for an AbstractColumnMapper and sends each overridden method through one
 * private selector switch. Each accessor passes a fixed selector to dispatch153, which reduces it
 * modulo 0x7c9f1820 XOR RandomSeeds.nextInt3() and runs the case with that number. Any value with
 * no case here goes on to the superclass dispatch. The reading case pulls bytes with getBytes and
 * turns SQL NULL into null. Other cases yield a boxed number, a flag, or a value picked by the
 * configured SQL type. Two static helpers, one that shuffles an int array in place and one that
 * filters a CharSequence by a predicate, go through a second, static switch.
 */
package app.core;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ByteArrayTypeHandler2 extends AbstractColumnMapper<byte[]> {
    /**
     * Fixes the mapped Java type to byte[] and keeps the given java.sql.Types code, which case
     * 6143 later tests against BINARY and VARBINARY.
     */
    public ByteArrayTypeHandler2(int sqlType) {
        super(byte[].class, sqlType);
    }

    @Override
    public byte[] readValue(ResultSet rs, int columnIndex) throws SQLException {
        // The column index is boxed so it can travel in the Object varargs, and the cast expects
        // the selected case to return a byte array or null.
        return (byte[]) dispatch153(315271, rs, columnIndex);
    }

    /**
     * Central switch for the instance methods. Params are unpacked by position in each case, so
     * the order callers pass them in is part of the contract. Any Throwable, checked or not,
     * leaves unchanged through sneakyThrow.
     */
    private Object dispatch153(int selector, Object... params) {
        try {
            // The divisor comes from RandomSeeds at call time, so which case a given selector
            // reaches depends on that value, not on the selector alone.
            int reduced = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            Object result;
            switch (reduced) {
                case 5353:
                    ResultSet rs = (ResultSet) params[0];
                    int columnIndex = ((Integer) params[1]).intValue();
                    Object value = rs.getBytes(columnIndex);
                    // wasNull refers to the getter called just before it, so it must stay right
                    // after getBytes, and a SQL NULL column is always reported as null.
                    if (rs.wasNull()) {
                        value = null;
                    }
                    return value;
                case 5680:
                    // Boxed as an Integer, the type getNullableId casts its result to.
                    result = 32;
                    break;
                case 6143:
                    {
                        // -3 is java.sql.Types.VARBINARY, -2 is java.sql.Types.BINARY
                        int sqlType = getSqlType();
                        // VARBINARY skips to the shared default below, BINARY builds a string, and
                        // any other type code is rejected with IllegalArgumentException.
                        if (sqlType != -3) {
                            if (sqlType != -2) {
                                throw new IllegalArgumentException();
                            }
                            short key = (short) (SeedStore.classSeed() ^ 0xffffa3b3);
                            int seed = SeedStore.classSeed();
                            // The form (a|b)&(~a|~b) equals a XOR b, so step is the seed XOR
                            // 0xffffbdf1, cut to 16 bits.
                            short step = (short) ((seed | 0xffffbdf1) & (~seed | ~-16911));
                            int[] codes = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int index = 0;
                            // Each code point from the cursor is encoded by its codec, shifted by
                            // a mask that depends on its position, decoded, and stored at index,
                            // so index ends as the number of code points written.
                            while (cursor.hasNext()) {
                                int codePoint = cursor.nextCodePoint();
                                CodecBase codec = CodecBase.forCode(codePoint);
                                int code = codec.encodeStep(codePoint);
                                short[] table = KeyTable.decodeTable;
                                // index modulo the table length cycles through the table entries
                                // in order.
                                short tableEntry = table[index % table.length];
                                int sum = key;
                                int carry = key;
                                // Adds carry into sum with XOR and a shifted AND until no carry is
                                // left. Starting both at key doubles it, for example key 5 gives
                                // 5^5=0 with carry 10, then sum 10 with carry 0.
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int offset = index * step;
                                // (a&b)+(a|b) equals a+b, so mixed is the doubled key plus
                                // index*step.
                                int mixed = (sum & offset) + (sum | offset);
                                // The same XOR form as above, giving tableEntry XOR mixed.
                                int mask = (tableEntry | mixed) & (~tableEntry | ~mixed);
                                // mask is added to code through the a&b plus a|b identity before
                                // decoding.
                                codes[index] = codec.decodeStep((mask & code) + (mask | code));
                                int increment = 1;
                                // Adds 1 to index with the carry loop, for example 3 goes to 2
                                // with carry 2, then 0 with carry 4, then 4.
                                while (increment != 0) {
                                    int next = index ^ increment;
                                    increment = (index & increment) << 1;
                                    index = next;
                                }
                            }
                            // Only the first index entries of codes make up the result.
                            result = new String(codes, 0, index);
                            break;
                        }
                        // VARBINARY returns the shared ColumnDefaults constant rather than a built
                        // string.
                        result = ColumnDefaults.VARBINARY_DEFAULT;
                        break;
                    }
                case 6355:
                    {
                        int seed = SeedStore.classSeed();
                        // key is the seed XOR 0xffff82df, by the same (a|b)&(~a|~b) identity.
                        short key = (short) ((seed | 0xffff82df) & (~seed | ~-32033));
                        int seed2 = SeedStore.classSeed();
                        // step is the second seed XOR 0xffffb3b7.
                        short step = (short) ((seed2 | 0xffffb3b7) & (~seed2 | ~-19529));
                        int[] codes = new int["".length()];
                        CodePointCursor cursor = new CodePointCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            CodecBase codec = CodecBase.forCode(codePoint);
                            int code = codec.encodeStep(codePoint);
                            // Each code is raised by key plus its position and then by step, with
                            // a&b plus a|b standing in for addition.
                            int offset = key + index;
                            int shifted = (offset & code) + (offset | code);
                            codes[index] = codec.decodeStep((shifted & step) + (shifted | step));
                            // (index&1)+(index|1) is index+1.
                            index = (index & 1) + (index | 1);
                        }
                        result = new String(codes, 0, index);
                        break;
                    }
                case 6405:
                    // Boxed Boolean, the type isNullable unboxes.
                    result = true;
                    break;
                default:
                    // The already reduced value, not the original selector, is passed to
                    // AbstractColumnMapper's dispatch.
                    return super.dispatch(reduced, params);
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the throw keyword only lets the method end without a
            // return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Changes values in place and returns nothing; the reordering is done in dispatchStatic.
     */
    public static final void shuffle(int[] values, RandomSource2 random) {
        dispatchStatic(501146, values, random);
    }

    /**
     * Static counterpart of dispatch153, with the same reduction of the selector. Case 2 shuffles,
     * case 4 filters, and any other value returns null.
     */
    public static Object dispatchStatic(int selector, Object... params) {
        try {
            CharSequence result = null;
            switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 2:
                    {
                        int[] arr = (int[]) params[0];
                        RandomSource2 random = (RandomSource2) params[1];
                        // key is the seed XOR 0xffff80d8, built the same way as in the instance
                        // cases.
                        int seed = RandomSource.nextInt2();
                        short key = (short) ((seed | 0xffff80d8) & (~seed | ~-32552));
                        int[] codes = new int["".length()];
                        CodePointCursor cursor = new CodePointCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            CodecBase codec = CodecBase.forCode(codePoint);
                            int code = codec.encodeStep(codePoint);
                            int offset = key + index;
                            codes[index] = codec.decodeStep((offset & code) + (offset | code));
                            index = (index & 1) + (index | 1);
                        }
                        // arr and the built message go to MessageTask.checkNotNull before any
                        // element is touched.
                        MessageTask.checkNotNull(arr, new String(codes, 0, index));
                        int seed1 = Sequence.nextInt();
                        int seed2 = Sequence.nextInt();
                        MessageTask.checkNotNull(random,
                                ShortPairDecoder.decode("", (short) (~-28286 & seed1 | ~seed1 & ~0x6e7d),
                                (short) (~-26781 & seed2 | ~seed2 & ~0x689c)));
                        // swaps each element, from the last down, with a randomly chosen earlier one
                        for (int position = arr.length - 1; position > 0; position = (position & ~0) + (position | 0xffffffff)) {
                            // (position&1)+(1|position) is position+1, the bound handed to
                            // nextIndex. For example, position 4 asks for an index below 5, and
                            // arrays of length 0 or 1 never enter the loop.
                            int other = random.nextIndex((position & 1) + (1 | position));
                            // Each swapped slot receives Counter.mix of the other slot's value,
                            // not the raw value.
                            int temp = Counter.mix(arr[position]);
                            arr[position] = Counter.mix(arr[other]);
                            arr[other] = temp;
                        }
                        break;
                    }
                case 4:
                    {
                        CharSequence text = (CharSequence) params[0];
                        KeyExtractor keyExtractor = (KeyExtractor) params[1];
                        short key = (short) (IntSource.nextValue() ^ 0xffffcb1a);
                        int seed = IntSource.nextValue();
                        // step is the seed XOR 0xfffff99a.
                        short step = (short) ((seed | 0xfffff99a) & (~seed | ~-1638));
                        int[] codes = new int["".length()];
                        CodePointCursor cursor = new CodePointCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            CodecBase codec = CodecBase.forCode(codePoint);
                            int code = codec.encodeStep(codePoint);
                            short[] table = KeyTable.decodeTable;
                            short tableEntry = table[index % table.length];
                            // sum starts at index*step and the carry loop adds key to it.
                            int sum = index * step;
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // tableEntry XOR sum is subtracted from the code before decoding.
                            codes[index] = codec.decodeStep(code - (tableEntry ^ sum));
                            index = (index & 1) + (index | 1);
                        }
                        MessageTask.checkNotNull(text, new String(codes, 0, index));
                        // keyExtractor gets its own check, with a message from ShortKeyDecoder.
                        MessageTask.checkNotNull(keyExtractor, ShortKeyDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffd43b)));
                        Appendable destination = (Appendable) new StringBuilder();
                        int length = text.length();
                        int position = 0;
                        while (position < length) {
                            char element = text.charAt(position);
                            // The predicate result is unboxed as Boolean, so a null or non-Boolean
                            // return throws.
                            if ((Boolean) keyExtractor.extractKey(element)) {
                                destination.append(element);
                            }
                            int increment = 1;
                            // Adds 1 to position through the carry loop, which ends the scan at
                            // text.length().
                            while (increment != 0) {
                                int next = position ^ increment;
                                increment = (position & increment) << 1;
                                position = next;
                            }
                        }
                        // Kept characters stay in input order, and empty input yields an empty
                        // builder.
                        result = (CharSequence) destination;
                        break;
                    }
                default:
                    // When no case matches, shuffle leaves the array as it was and filterChars
                    // returns null.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps, in order, the characters of text for which predicate returns true.
     */
    public static final CharSequence filterChars(CharSequence text, KeyExtractor predicate) {
        return (CharSequence) dispatchStatic(323110, text, predicate);
    }

    @Override
    public Integer getNullableId() {
        return (Integer) dispatch153(546388, new Object[0]);
    }

    @Override
    public Object getDefaultValue() {
        return (Object) dispatch153(414971, new Object[0]);
    }

    @Override
    public String getLabel() {
        return (String) dispatch153(138235, new Object[0]);
    }

    @Override
    public boolean isNullable() {
        // Unboxing throws NullPointerException if the selected case returns null.
        return ((Boolean) dispatch153(105315, new Object[0])).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... params) {
        // Lets callers that hold only the base type reach this class's switch; i is reduced the
        // same way.
        return dispatch153(i, params);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T passes the check without a throws clause, so the declared
        // RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
