/*
 * Holds two static coded routines and a code-point cursor. process either turns a byte array into
 * a string through Joiner, using three texts built at runtime, or folds a list from its last
 * element to its first with a Combiner. In the byte case, a rebuilt fallback string is returned
 * when the array is null or Joiner gives null. apply and dispatch route through createPending,
 * which wraps a QueryResult in a CharSetBuilder. The decode-style statics return their input as
 * is, and hasNext/next walk the text field one code point at a time.
 */
package app.core;

import java.util.List;
import java.util.ListIterator;

public final class StringDecoder implements Transformer5 {
    public static final String joinBytes(byte[] bytes) {
        // The explicit Object[] makes the byte array arrive as args[0] of the varargs call.
        return (String) process(514334, new Object[]{bytes});
    }

    private Object createPending(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 457:
                QueryResult result = (QueryResult) args[0];
                // Wraps the QueryResult in a new CharSetBuilder. Other remainders return null.
                return new CharSetBuilder<>(result);
            default:
                return null;
        }
    }

    public static Object process(int code, Object... args) {
        Object receiver;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                byte[] bytes = (byte[]) args[0];
                // A null array skips the join and goes straight to the fallback string.
                if (bytes != null) {
                    ByteStreamReader byteReader = new ByteStreamReader(bytes);
                    int seed = Sequence.nextInt();
                    short base = (short) (~-28882 & seed | ~seed & ~0x70d1);
                    int[] chars = new int["".length()];
                    StringCharReader charReader = new StringCharReader("");
                    int index = 0;
                    while (charReader.hasNext()) {
                        int codePoint = charReader.nextInt();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int steps = codec.magnitudeToSteps(codePoint);
                        short[] table = JsonMapAccessor.topic;
                        // The mask cycles through JsonMapAccessor.topic by position modulo the
                        // table length, so longer texts reuse the table from its start.
                        short mask = table[index % table.length];
                        // Bitwise addition: offset = base + base + index
                        int offset = base;
                        int carry = base;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int addend = index;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        // (~offset & mask | ~mask & offset) is offset XOR mask, added to the code
                        // point's step count before it is mapped back.
                        chars[index] = codec.magnitudeToDistance((~offset & mask | ~mask & offset) + steps);
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    CharSequence charSequence = (CharSequence) new String(chars, 0, index);
                    int seed2 = Sequence.nextInt();
                    CharSequence charSequence2 = (CharSequence) BlockingFuture.decodeString("",
                            (short) (~-10080 & seed2 | ~seed2 & ~0x275f));
                    int seedIndex = SeedState.getSeedIndex();
                    short base2 = (short) ((seedIndex | 0x7e0) & (~seedIndex | ~2016));
                    int[] chars2 = new int["".length()];
                    StringCharReader charReader2 = new StringCharReader("");
                    int index2 = 0;
                    while (charReader2.hasNext()) {
                        int codePoint = charReader2.nextInt();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int steps = codec.magnitudeToSteps(codePoint);
                        // Bitwise addition: offset = base2 + base2 + index2
                        int offset = base2;
                        int carry = base2;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int addend = index2;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        chars2[index2] = codec.magnitudeToDistance(steps - offset);
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    // A non-null result from Joiner ends the case. A null result falls through to
                    // the fallback string below.
                    receiver = Joiner.join(byteReader, charSequence, charSequence2,
                            (CharSequence) new String(chars2, 0, index2), 0, null, null, 56, null);
                    if (receiver != null) {
                        break;
                    }
                }
                // Reached when the byte array is null or the join returned null.
                int fallbackSeed = Sequence.nextInt();
                short fallbackBase = (short) (~-19154 & fallbackSeed | ~fallbackSeed & ~0x4ad1);
                int[] fallbackChars = new int["".length()];
                StringCharReader fallbackReader = new StringCharReader("");
                int fallbackIndex = 0;
                while (fallbackReader.hasNext()) {
                    int codePoint = fallbackReader.nextInt();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    fallbackChars[fallbackIndex] = codec.magnitudeToDistance(
                            (fallbackBase & fallbackIndex) + (fallbackBase | fallbackIndex) + codec.magnitudeToSteps(codePoint));
                    fallbackIndex++;
                }
                receiver = new String(fallbackChars, 0, fallbackIndex);
                break;
            }
            case 3: {
                List list = (List) args[0];
                // args[1] is the starting accumulator, and it is returned unchanged when the list
                // is empty.
                receiver = args[1];
                Combiner combiner = (Combiner) args[2];
                int seed = RandomSeeds.nextInt3();
                short base = (short) ((seed | 0x3af8) & (~seed | ~15096));
                int seed2 = RandomSeeds.nextInt3();
                short offset = (short) ((seed2 | 0x330a) & (~seed2 | ~13066));
                int[] chars = new int["".length()];
                StringCharReader charReader = new StringCharReader("");
                int index = 0;
                while (charReader.hasNext()) {
                    int codePoint = charReader.nextInt();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int steps = codec.magnitudeToSteps(codePoint);
                    int shifted = base + index;
                    chars[index] = codec.magnitudeToDistance((shifted & steps) + (shifted | steps) - offset);
                    index++;
                }
                // Both the list and the combiner are checked before any folding starts.
                MessageTask.checkNotNull(list, new String(chars, 0, index));
                MessageTask.checkNotNull(combiner,
                        StringDecoderA.decryptString("", (short) (RandomSeeds.nextInt3() ^ 0x3934),
                        (short) (RandomSeeds.nextInt3() ^ 0x399f)));
                if (!list.isEmpty()) {
                    // Folds the list from the last element to the first
                    ListIterator iterator = list.listIterator(list.size());
                    while (iterator.hasPrevious()) {
                        // The element comes first and the accumulator second. For [a, b, c] with
                        // start z, the result is combine(a, combine(b, combine(c, z))).
                        receiver = combiner.combine(iterator.previous(), receiver);
                    }
                }
                break;
            }
            default:
                return null;
        }
        return receiver;
    }

    /**
     * Arguments reach process in the order list, initial value, combiner, matching the indices the
     * fold case reads.
     */
    public static final Object foldRight(List list, Object initial, Combiner transform) {
        return process(567087, list, initial, transform);
    }

    @Override // app.core.Transformer5
    public Object apply(Object obj) {
        return createPending(316969, obj);
    }

    public Object dispatch(int code, Object... args) {
        return createPending(code, args);
    }

    /**
     * Each decode-style overload in this class returns its first argument unchanged; the short
     * arguments have no effect on the result.
     */
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }

    public static String decrypt(String encoded, short key) {
        return encoded;
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }

    public static String decodeChars(String encoded, short key) {
        return encoded;
    }

    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    public static String decryptString(String encoded, short key) {
        return encoded;
    }

    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeString0(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeText(String encoded, short key) {
        return encoded;
    }

    /**
     * text and index form the cursor state; index counts chars, not code points.
     */
    private String text = "";
    private int index;

    public StringDecoder() {
    }

    public StringDecoder(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        // True while index is still inside text. An empty text reports no elements at once.
        return index < text.length();
    }

    public int next() {
        // codePointAt reads a surrogate pair as one code point and charCount then advances by 2.
        // For a character outside the Basic Multilingual Plane after "a", the first call moves
        // index from 0 to 1 and the second from 1 to 3.
        int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }
}
