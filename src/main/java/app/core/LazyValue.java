/*
 * Holds a fixed value that both apply and call return, and hosts two static helpers. decodeList
 * slices a short array by an inclusive index range into a list. charAtIndex reads a character, or
 * falls back to a caller-supplied extractor when the index is out of range. Instance and static
 * entry points each pass a fixed code to a switch dispatcher, whose case is picked by a remainder
 * against a value from RandomSeeds.nextInt3(). The static cases check their arguments with
 * null-check messages built from run-time keys.
 */
package app.core;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Returns initialValue from both apply and call.
 */
public final class LazyValue<T, U> implements Callable<U>, ThrowingFunction3<T, U> {

    public static int CAPACITY = 16;
    public static int SHIFT_SMALL = 4;
    public static int RETRY_LIMIT = 3;
    public static int MAX_RETRIES = 2;
    public static int SHIFT_MEDIUM = 8;
    public static int SHIFT_LARGE = 32;
    public static int COUNTER;
    public static int STEP = 1;
    public static long SEED = -2151279923272604993L;

    /**
     * Set once in the constructor and returned by both dispatchValue cases; it is null if the
     * instance was constructed with null.
     */
    public final U initialValue;

    public LazyValue(U init) {
        initialValue = init;
    }

    public static final List decodeList(short[] byteArr, IntRange boundsRange) {
        // Arguments match case 2 of dispatchChar: values, then bounds.
        return (List) dispatchChar(573680, byteArr, boundsRange);
    }

    private Object dispatchValue(int code, Object... args) {
        Object result = null;
        // Both cases give initialValue regardless of any argument; an unmatched code gives null.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 457:
                Object input = (Object) args[0];
                result = initialValue;
                break;
            case 517:
                result = initialValue;
                break;
            default:
                return null;
        }

        return result;
    }

    public static final char charAtIndex(CharSequence arg, int arg2, KeyExtractor arg3) {
        // Arguments match case 3: text, index, extractor. The Character result is unboxed, so a
        // null dispatch result throws NullPointerException.
        return (Character) dispatchChar(72537, arg, arg2, arg3);
    }

    public static Object dispatchChar(int code, Object... args) {
        Object result = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                short[] values = (short[]) args[0];
                IntRange bounds = (IntRange) args[1];

                // decode the null-check message for the values argument
                int seedA = SeedGenerator.getSeed();
                // The loop below doubles base, adds the position and subtracts the sum from each
                // character code.
                short base = (short) (~23226 & seedA | ~seedA & 0x5aba);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - ((base + base) + count));
                    count++;
                }
                MessageTask.checkNotNull(values, new String(codes, 0, count));

                // decode the null-check message for the bounds argument
                int seedB = RandomSeeds.nextInt3();
                short mask = (short) (~10564 & seedB | ~seedB & 0x2944);
                int[] boundsCodes = new int["".length()];
                CharCursor boundsCursor = new CharCursor("");
                int boundsCount = 0;
                while (boundsCursor.hasNext()) {
                    int ch = boundsCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    boundsCodes[boundsCount] = codec.fromCode((mask + boundsCount) + codec.toCode(ch));
                    boundsCount++;
                }
                MessageTask.checkNotNull(bounds, new String(boundsCodes, 0, boundsCount));

                // An empty range returns the shared EmptyList without slicing.
                if (bounds.isEmpty()) {
                    result = (List) EmptyList.INSTANCE;
                    break;
                }

                int from = Integer.valueOf(bounds.start);
                // the end bound is inclusive
                int to = Integer.valueOf(bounds.end) + 1;
                short[] slice = ClickHandler6.sliceShorts(values, from, to);
                int k1 = LongArraySplitter.next();
                int k2 = LongArraySplitter.next();
                // The slice is null-checked too before ShortListAdapter wraps it as a list.
                MessageTask.checkNotNull(slice,
                        ListIterator1.decrypt("", (short) ((k1 | 0xffff967c) & (~k1 | ~-27012)),
                        (short) (~-28170 & k2 | ~k2 & ~0x6e09)));
                result = ShortListAdapter.toList(slice);
                break;
            }
            case 3: {
                CharSequence text = (CharSequence) args[0];
                int index = (Integer) args[1];
                KeyExtractor extractor = (KeyExtractor) args[2];

                // decode the null-check message for the text argument
                int seedA = Sequence.nextInt();
                short base = (short) ((seedA | 0xffff9ba6) & (~seedA | ~-25690));
                int seedB = Sequence.nextInt();
                short step = (short) (~-298 & seedB | ~seedB & ~0x129);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // The key cycles through KeyTable.SHORTS by position; a zero-length table
                    // makes the remainder throw ArithmeticException once the loop runs.
                    short[] table = KeyTable.SHORTS;
                    short tableKey = table[count % table.length];
                    codes[count] = codec.fromCode(codec.toCode(ch) - ((count * step + base) ^ tableKey));
                    count++;
                }
                MessageTask.checkNotNull(text, new String(codes, 0, count));

                // decode the null-check message for the extractor argument
                short mask = (short) (SeedGivenRandom.toSeed() ^ 0x7feb);
                int[] extractorCodes = new int["".length()];
                CharCursor extractorCursor = new CharCursor("");
                int extractorCount = 0;
                while (extractorCursor.hasNext()) {
                    int ch = extractorCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    extractorCodes[extractorCount] = codec.fromCode(codec.toCode(ch) - (mask ^ extractorCount));
                    extractorCount++;
                }
                MessageTask.checkNotNull(extractor, new String(extractorCodes, 0, extractorCount));

                // Indices from 0 to lastIndex read the text directly. Any other index, such as -1,
                // goes to the extractor as a boxed Integer, and the extractor's result must be a
                // non-null Character.
                result = index >= 0 && index <= SequenceBounds.lastIndex(text) ? text.charAt(index)
                        : ((Character) extractor.extractKey(Integer.valueOf(index))).charValue();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public U apply(T from) throws Exception {
        // Any matched case returns initialValue, so the input does not change the result.
        return (U) dispatchValue(191683, from);
    }

    @Override
    public U call() throws Exception {
        return (U) dispatchValue(46675);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchValue(code, args);
    }
}
