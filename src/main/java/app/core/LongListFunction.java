/*
 * Adapts a six-argument function to the one-argument ThrowingFunction3. apply hands its argument
 * to dispatch, which needs an Object[] of exactly six elements to call delegate.apply; any other
 * length gets an IllegalArgumentException ending in that length. The static toList passes a long[]
 * through MessageTask.checkNotNull, SingleFromCallable3.toLinkedSet and StatementQuery.copyOf.
 * Each entry point sends a fixed id to a dispatch that picks its case from the remainder by a
 * divisor derived from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.List;

public final class LongListFunction implements ThrowingFunction3 {
    public static long seed = -7098360935104053232L;

    public final SixArgFunction delegate;

    public LongListFunction(SixArgFunction delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    private Object dispatch(int __methodId, Object... args) {
        try {
            int __case = __methodId % (RandomSeeds.nextInt3() ^ 0x7c9f1820);
            switch(__case) {
                case 457: {
                    // apply's single argument must itself be an Object[]; anything else fails with
                    // ClassCastException, which the catch below rethrows.
                    Object[] inArgs = (Object[]) args[0];
                    // Exactly six elements are spread positionally into the delegate; any other
                    // length falls through to the error below.
                    if (inArgs.length == 6) return delegate.apply(inArgs[0], inArgs[1], inArgs[2], inArgs[3], inArgs[4], inArgs[5]);
                    int source = IntSource.nextValue();
                    short offset = (short) ((source | 0xffffcc65) & (~source | ~-13211));
                    short factor = (short) (IntSource.nextValue() ^ 0xffffab66);
                    // Builds the message prefix by decoding characters with an offset and a factor
                    // taken from IntSource. index advances by one each pass, because (i & 1) + (i
                    // | 1) equals i + 1; for example, i=2 gives 0 + 3.
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        codePoints[index] = codec.encode(codec.decode(codePoint) - (index * factor ^ offset));
                        index = (index & 1) + (index | 1);
                    }
                    throw new IllegalArgumentException(new String(codePoints, 0, index) + inArgs.length);
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Passes checked exceptions of the delegate through unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public static Object dispatchStatic(int __methodId, Object... args) {
        int __case = __methodId % (RandomSeeds.nextInt3() ^ 0x7c9f1820);
        switch(__case) {
            case 2: {
                long[] array = (long[]) args[0];
                int seedA = SeedState.getSeedIndex();
                int seedB = SeedState.getSeedIndex();
                MessageTask.checkNotNull(array, StringComparator.decodeString("",(short)(~7095 & seedA | ~seedA & 0x1bb7),(short)((seedB | 0x120) & (~seedB | ~288))));
                return StatementQuery.copyOf((Iterable) SingleFromCallable3.toLinkedSet(array));
            }
        }
        return null;
    }

    public static  final List toList(long[] array) {
        return (List) dispatchStatic(514334, new Object[]{array});
    }

    @Override
    public Object apply(Object arg0) throws Exception {
        return (Object) dispatch(363127, arg0);
    }

    @Override
    public Object invokeDispatch(int __methodId, Object... __args) {
        return dispatch(__methodId, __args);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
