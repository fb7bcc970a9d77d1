/*
 * Sums BigDecimal keys drawn from an iterable, reads shorts from arrays, and forwards a pair of
 * values to a downstream handler. The public static methods and the instance apply and dispatch
 * methods each pass an operation code to one of two dispatchers. Each dispatcher reduces the code
 * modulo a value combined from a constant and RandomSeeds.nextInt3() and picks a case from the
 * remainder. A remainder that matches no case yields null. The summing case checks both inputs for
 * null before it adds anything.
 */
package app.core;

import java.math.BigDecimal;

public final class BigDecimalSum<T, S> implements ThrowingBiFunction2 {
    /**
     * Handler that receives the second argument of apply; it is set once by the constructor.
     */
    public final Handler6<Observer2<T>> downstream;

    public static final BigDecimal sum(Iterable items, KeyExtractor selector) {
        // Casts the dispatcher's result, so a code that falls to the default case returns null
        // here.
        return (BigDecimal) dispatchSum(461582, items, selector);
    }

    // Routes an operation code to the matching static operation.
    public static Object dispatchSum(int $op, Object... args) {
        switch ($op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Iterable items = (Iterable) args[0];
                KeyExtractor selector = (KeyExtractor) args[1];
                // Rejects a null iterable first, with a message from StringDecoderA keyed from the
                // seed index.
                MessageTask.checkNotNull(items, StringDecoderA.decryptString("", (short) (SeedState.getSeedIndex() ^ 0x142d)));
                int seedA = Sequence.nextInt();
                // base and offset are per-call keys, each built by combining a fresh Sequence
                // value with a constant.
                short base = (short) ((seedA | 0xffff942b) & (~seedA | ~-27605));
                int seedB = Sequence.nextInt();
                short offset = (short) ((seedB | 0xffffab23) & (~seedB | ~-21725));
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                // Decodes the message used for the null check.
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper glyph = GlyphMapper.of(codePoint);
                    int ordinal = glyph.toOrdinal(codePoint);
                    // The carry loop adds index to key using XOR and a shifted AND, so key ends as
                    // base plus index; for example, base 5 and index 3 give 8.
                    int key = base;
                    int carry = index;
                    while (carry != 0) {
                        int partial = key ^ carry;
                        carry = (key & carry) << 1;
                        key = partial;
                    }
                    // (key & ordinal) + (key | ordinal) equals key + ordinal, so each code point
                    // is shifted by base + index - offset.
                    decoded[index] = glyph.fromOrdinal((key & ordinal) + (key | ordinal) - offset);
                    // (index & 1) + (index | 1) equals index + 1.
                    index = (index & 1) + (index | 1);
                }
                // The selector gets its null check only after its message has been rebuilt.
                MessageTask.checkNotNull(selector, new String(decoded, 0, index));
                // Summing starts at zero, so an empty iterable returns a BigDecimal zero.
                BigDecimal total = BigDecimal.valueOf(0L);
                short keyA = (short) (SeedStore.classSeed() ^ 0xffff9216);
                int seedC = SeedStore.classSeed();
                ResultChecks.checkValue(total, KeyedStringDecoder.decode("", keyA, (short) (~-14154 & seedC | ~seedC & ~0x3749)));
                for (Object item : items) {
                    // Each selector result must be a BigDecimal or the cast throws
                    // ClassCastException; add returns a new value, so total is reassigned each
                    // time.
                    total = total.add((BigDecimal) selector.extractKey(item));
                    int seedD = Sequence.nextInt();
                    short keyB = (short) (~-314 & seedD | ~seedD & ~0x139);
                    int[] decodedLabel = new int["".length()];
                    CodePointReader labelReader = new CodePointReader("");
                    int labelIndex = 0;
                    while (labelReader.hasNext()) {
                        int codePoint = labelReader.next();
                        GlyphMapper glyph = GlyphMapper.of(codePoint);
                        // Each code point is shifted down by a key mixed from keyB and labelIndex;
                        // the carry loop below then adds one to labelIndex.
                        decodedLabel[labelIndex] = glyph.fromOrdinal(glyph.toOrdinal(codePoint) - ((keyB | labelIndex) & (~keyB | ~labelIndex)));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = labelIndex ^ carry;
                            carry = (labelIndex & carry) << 1;
                            labelIndex = partial;
                        }
                    }
                    // The running total is checked after every addition, not only at the end.
                    ResultChecks.checkValue(total, new String(decodedLabel, 0, labelIndex));
                }
                return total;
            }
            case 3:
                // Reads the element at the given index, which throws if the index is out of range,
                // and boxes the result of Converters.convert as a Short.
                return Short.valueOf(Converters.convert(((short[]) args[0])[((Integer) args[1]).intValue()]));
            default:
                return null;
        }
    }

    private final Object dispatchForward(int $op, Object... args) {
        try {
            switch ($op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 5562:
                    Object t = args[0];
                    // Hands the second argument to downstream as an Observer2 and returns the
                    // first argument unchanged.
                    this.downstream.handle((Observer2) args[1]);
                    return t;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    public static final short shortAt(short[] values, int index) {
        // Unboxes the dispatcher's result, so a null result would throw NullPointerException.
        return ((Short) dispatchSum(547305, values, Integer.valueOf(index))).shortValue();
    }

    public BigDecimalSum(Handler6<Observer2<T>> downstream) {
        this.downstream = downstream;
    }

    @Override
    public Object apply(Object t, Object u) throws Exception {
        return dispatchForward(566052, t, u);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchForward(op, args);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets a checked exception escape without a
        // throws clause; the method never returns normally, so callers write throw rethrow(...) to
        // satisfy the compiler.
        throw (T) thrown;
    }

   public static short getAtIndex(short[] array, int value) {
      // Reads the element directly with no conversion, unlike shortAt; an index outside the array
      // throws ArrayIndexOutOfBoundsException.
      return array[value];
   }

   public static Object get(short[] array, int value) {
      // Autoboxes the element to a Short.
      return array[value];
   }
}
