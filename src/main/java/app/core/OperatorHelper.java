/*
 * Static helpers that check their arguments and then delegate: wrap builds a callback that starts
 * a combiner from an initial value, and randomDouble picks an element from a double array. Each
 * null check carries a message assembled at call time from code points shifted by seed-derived
 * keys. dispatchStatic routes reduced numeric ids to these two methods and returns null for any
 * other id.
 */
package app.core;

public final class OperatorHelper {

    public static final Callback2 wrap(
            final Combiner combiner, final Object start,
            final Callback2 callback
    ) {
        // key and offset come from SeedStore; each code point of the message below is shifted by
        // key, its index and offset.
        int seed = SeedStore.value();
        short key = (short) ((seed | 0xffffa323) & (~seed | ~-23773));
        short offset = (short) (SeedStore.value() ^ 0xffffcbfc);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codePoints[index] = mapper.fromValue(key + index + mapper.toValue(codePoint) + offset);
            index++;
        }
        // Fails on a null combiner before any wrapping happens.
        MessageTask.checkNotNull(combiner, new String(codePoints, 0, index));
        int checkSeed = RandomSeeds.value();
        MessageTask.checkNotNull(callback, HeartbeatReceiver.decode("", (short) ((checkSeed | 0xfffff8be) & (~checkSeed | ~-1858)), (short) (RandomSeeds.value() ^ 0xffffad3d)));
        // The callback is wrapped once, and every branch below receives the wrapped creator rather
        // than the raw callback.
        final Callback2 creator = CallbackWrapper.wrap(callback);
        // Combiners that implement Target2 build their own callback; other combiners are wrapped
        // in a class chosen by the creator's context.
        if (combiner instanceof Target2) {
            return ((Target2) combiner).combine(start, creator);
        } else {
            final Container context = creator.getContext();
            // Identity comparison: only the shared IdentityTransform instance selects
            // CombinerCallback, which is constructed without the context.
            if (context == IdentityTransform.INSTANCE) {
                return new CombinerCallback(creator, combiner, start);
            } else {
                return new DeepRecursiveContinuation(creator, context, combiner, start);
            }
        }
    }

    /**
     * Returns a random element of the array using RandomSource2.INSTANCE after checking that the
     * array is non-null.
     */
    public static final Double randomDouble(double[] array) {
        short key = (short) (SeedTable.value() ^ 0xfffffc2e);
        int seed = SeedTable.value();
        short offset = (short) (~-16447 & seed | ~seed & ~0x403e);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Here key plus index is subtracted from each code point, whereas wrap adds it.
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index) + offset);
            index++;
        }
        MessageTask.checkNotNull(array, new String(codePoints, 0, index));
        return TimeoutObservable.randomElement(array, (RandomSource2) RandomSource2.INSTANCE);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSource.value())) {
            case 2:
                return wrap((Combiner) args[0], args[1], (Callback2) args[2]);
            case 3:
                return randomDouble((double[]) args[0]);
            default:
                return null;
        }
    }

}
