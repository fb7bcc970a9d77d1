/*
 * Offers two static helpers, both routed through one dispatch switch keyed by call id, with the
 * divisor read from RandomSeeds. appendByte checks that the array is non-null and returns
 * ResultCallable3.wrapBytes applied to ByteMapper.appendByte's result. replaceRange builds a new
 * StringBuilder holding the input with the characters from start up to end swapped for a
 * replacement. It throws IndexOutOfBoundsException when end is less than start.
 */
package app.core;

public final class TextRangeUtils {
    public static final byte[] appendByte(byte[] byArray, byte by) {
        // The byte is autoboxed to Byte, which is the type the dispatch body casts back to.
        return (byte[])TextRangeUtils.dispatch(191228, byArray, by);
    }

    // Routes a call id to its body; the divisor is derived at runtime.
    public static Object dispatch(int n, Object ... objectArray) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                byte[] byArray = (byte[])objectArray[0];
                byte by = (Byte)objectArray[1];
                int n2 = SeedState.getSeedIndex();
                MessageTask.checkNotNull(byArray, Texts.decode("", (short)(~7088 & n2 | ~n2 & 0x1bb0)));
                return ResultCallable3.wrapBytes(ByteMapper.appendByte(byArray, by));
            }
            case 3: {
                CharSequence charSequence = (CharSequence)objectArray[0];
                // n4 is the start index and n5 is the end index, as passed by replaceRange.
                int n4 = (Integer)objectArray[1];
                int n5 = (Integer)objectArray[2];
                CharSequence charSequence2 = (CharSequence)objectArray[3];
                int n6 = SeedSource.nextInt();
                MessageTask.checkNotNull(charSequence, StringDecoder.decodeString("", (short)((n6 | 0xffff891a) & (~n6 | ~-30438))));
                int n7 = SeedState.getSeedIndex();
                short key = (short)((n7 | 0x6505) & (~n7 | ~25861));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    short[] keys = KeyTable.values;
                    // Since ^ binds more loosely than +, the amount subtracted is tableEntry ^
                    // (key + index).
                    codes[index] = codec.decodeStep(code - (keys[index % keys.length] ^ (key & index) + (key | index)));
                    int carry = 1;
                    while (carry != 0) {
                        int next = index ^ carry;
                        carry = (index & carry) << 1;
                        index = next;
                    }
                }
                MessageTask.checkNotNull(charSequence2, new String(codes, 0, index));
                // The copy keeps characters [0, start), then the replacement, then [end, length).
                // For example, "hello" with start 1, end 3 and "XY" gives "hXYlo". When start
                // equals end, the replacement is inserted with nothing removed. Positions that are
                // negative or past the input length make StringBuilder.append throw
                // IndexOutOfBoundsException.
                if (n5 >= n4) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(charSequence, 0, n4);
                    int n8 = SeedStore.classSeed();
                    String message = Pair4.decode("", (short)(~-30809 & n8 | ~n8 & ~0x7858));
                    NodeMap.requireNonNull(builder, message);
                    builder.append(charSequence2);
                    builder.append(charSequence, n5, charSequence.length());
                    NodeMap.requireNonNull(builder, message);
                    return (CharSequence)builder;
                }
                // Reached only when end < start. The message is made of text pieces with the end
                // index and then the start index. For example, start 4 and end 2 give a message
                // naming 2 and 4.
                StringBuilder builder = new StringBuilder();
                int n8 = MersenneTwisterRandom.randomInt();
                StringBuilder builder1 = builder.append(MessageDecoder.decode("", (short)(~-6379 & n8 | ~n8 & ~0x18ea))).append(n5);
                int n9 = SeedGenerator.getSeed();
                short key1 = (short)((n9 | 0x116b) & (~n9 | ~4459));
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CodecBase codec = CodecBase.forCode(ch);
                    // Each code point is lowered by key1 + index1, because (a & b) + (a | b)
                    // equals a + b.
                    codes1[index1] = codec.decodeStep(codec.encodeStep(ch) - ((key1 & index1) + (key1 | index1)));
                    index1++;
                }
                StringBuilder builder2 = builder1.append(new String(codes1, 0, index1)).append(n4);
                int n10 = SeedStore.classSeed();
                String string = builder2.append(UserCheckboxListener.decode("", (short)(~-14934 & n10 | ~n10 & ~0x3a55))).toString();
                throw new IndexOutOfBoundsException(string);
            }
        }
        return null;
    }

    public static final CharSequence replaceRange(CharSequence charSequence, int n, int n2, CharSequence charSequence2) {
        // Both ints are autoboxed to Integer, matching the casts in the dispatch body.
        return (CharSequence)TextRangeUtils.dispatch(422019, charSequence, n, n2, charSequence2);
    }
}
