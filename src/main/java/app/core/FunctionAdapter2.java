/*
 * Adapts a seven-argument Function7 to the one-argument ThrowingFunction3 by taking an Object[] as
 * input and spreading its elements into the delegate call. An array of any other length raises
 * IllegalArgumentException, whose message is decoded text followed by the actual length. Whatever
 * the delegate throws leaves through rethrow with its type intact, checked exceptions included.
 * The static dispatcher also offers forEachShort, which feeds each short to a KeyExtractor and
 * returns the same array, and foldShorts, which reduces shorts to their minimum starting from an
 * initial value.
 */
package app.core;

public final class FunctionAdapter2 implements ThrowingFunction3 {

    public final Function7 delegate;

    public FunctionAdapter2(Function7 delegate) {
        this.delegate = delegate;
    }

    // Selects the operation by its code.
    private final Object dispatchInstance(int i, Object... variadic) {
        try {
            final int op = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            if (op == 457) {
                Object t = (Object) variadic[0];
                // The input must be an Object[]; anything else fails here with ClassCastException,
                // which the catch passes on unchanged.
                final Object[] args = (Object[]) t;
                // Exactly seven elements are needed; for an array of five, the exception message
                // ends in "5".
                if (args.length == 7) {
                    return this.delegate.apply(args[0], args[1], args[2], args[3], args[4], args[5], args[6]);
                } else {
                    final StringBuilder builder = new StringBuilder();
                    final short offset = (short) (MixSeed.value() ^ 0x359e);
                    final int mix = MixSeed.value();
                    final short bias = (short) ((mix | 0x2f89) & (~mix | ~12169));
                    final int[] decoded = new int["".length()];
                    final CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        final int code = reader.next();
                        final CharCodec codec = CharCodec.forChar(code);
                        // Each code point is shifted down by the fixed offset, its position and
                        // the bias.
                        decoded[length] = codec.fromCode(codec.toCode(code) - (offset + length) - bias);
                        length++;
                    }
                    throw new IllegalArgumentException(
                            builder.append(new String(decoded, 0, length)).append(args.length).toString());
                }
            }
            // An unmatched remainder returns null, so apply then yields null.
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object apply(Object input) throws Exception {
        return (Object) dispatchInstance(382909, input);
    }

    public Object dispatch(int i, Object... variadic) {
        return dispatchInstance(i, variadic);
    }

    public static Object dispatchStatic(int i, Object... variadic) {
        final int op = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (op == 3) {
            final short[] values = (short[]) variadic[0];
            final KeyExtractor action = (KeyExtractor) variadic[1];
            NodeMap.checkNotNull(values, TokenDecoder.decode("", (short) (MixSeed.value() ^ 0x1b8)));
            final int first = OffsetSeed.value();
            final int second = OffsetSeed.value();
            NodeMap.checkNotNull(action, KeyedDecoder.decode("",
                    (short) (~-9185 & first | ~first & ~0x23e0),
                    (short) ((second | 0xffff8e6a) & (~second | ~-29078))));
            // The extractKey results are ignored, so the action matters only for its side effects,
            // and values comes back as the same array.
            for (short element : values) {
                action.extractKey(element);
            }
            return values;
        } else if (op == 2) {
            // The initial short arrives boxed through the varargs call and is unboxed here.
            short acc = (Short) variadic[0];
            Object other = (Object) variadic[1];
            final short[] values = (short[]) other;
            NodeMap.checkNotNull(values, DualKeyDecoder.decode("",
                    (short) (MixSeed.value() ^ 0x678e),
                    (short) (MixSeed.value() ^ 0x646e)));
            for (short element : values) {
                // Running minimum: initial 4 with {7, 2, 9} goes 4, 4, 2, 2 and returns 2; with no
                // other values the initial value is returned.
                acc = MinShortFunction.min(acc, ShortConverter.toShort(element));
            }
            return acc;
        }
        return null;
    }

    public static final short[] forEachShort(final short[] values, final KeyExtractor action) {
        return (short[]) dispatchStatic(250575, values, action);
    }

    public static final short foldShorts(final short initial, final short... other) {
        return (Short) dispatchStatic(158258, initial, other);
    }

    // Lets checked exceptions pass through without being declared.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
