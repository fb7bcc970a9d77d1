package app.core;

import java.util.NoSuchElementException;

/**
 * Extends a statement binder with a transformer entry point and adds a static helper that returns
 * the first element of a float array. Instance calls go through the private run router. Any
 * selector run does not handle itself is passed on, already reduced, to StatementBinder's
 * dispatch. The local cases either build an AsyncUpdateTask from this binder's task context or
 * call executeAsync. Static calls that match no case return null.
 */
public class CollectionIterator extends StatementBinder implements Transformer2 {

    public static int lowLimit = 16;
    public static int midLimit = 40;
    public static int highLimit = 65;

    /**
     * An absent adapter is passed on as null to the two-argument constructor.
     */
    public CollectionIterator(AppComponent appComponent) {
        this(appComponent, null);
    }

    public CollectionIterator(AppComponent appComponent, RowBinder adapter) {
        super(appComponent, adapter);
    }

    // Calls are routed by a selector reduced against a runtime value.
    private Object run(int i, Object... args) {
        // The incoming number is reduced modulo a value mixed from a runtime seed, and the case
        // labels are matched against that remainder rather than against the raw argument.
        int selector = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 4:
                // The task reads context.getTaskContext() at call time, so the context set up by
                // the superclass must already be in place.
                return new AsyncUpdateTask(this, this.context.getTaskContext(), (Observable6) args[0]);
            case 6119:
                return executeAsync((Observable6) args[0]);
            default:
                // Unhandled selectors go to the superclass already reduced, not as the original
                // number.
                return super.dispatch(selector, args);
        }
    }

    public static final float first(float[] values) {
        // floatValue is called on the routed result, so a null from an unmatched selector would
        // surface here as a NullPointerException.
        return ((Float) dispatchStatic(633033, new Object[]{values})).floatValue();
    }

    // Static calls are routed by a selector reduced against a runtime value.
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 9:
                float[] values = (float[]) args[0];
                int seed = MersenneTwisterRandom.randomInt();
                // base and offset come from fresh random draws on every call and feed the
                // character loop below.
                short base = (short) (~-5021 & seed | ~seed & ~0x139c);
                short offset = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffb24e);
                // Decodes an obfuscated string one code point at a time.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int shifted = base + index;
                    codePoints[index] = codec.fromValue((shifted & value) + (shifted | value) + offset);
                    // (index & 1) + (index | 1) equals index + 1, because (a & b) + (a | b) always
                    // equals a + b. For example, index 4 gives 0 + 5 = 5.
                    index = (index & 1) + (index | 1);
                }
                // A null array is rejected first, with the message built by the loop above.
                MessageTask.checkNotNull(values, new String(codePoints, 0, index));
                // An empty array throws NoSuchElementException, so the helper never returns a
                // default value. For {2.5f, 1f} it returns 2.5f.
                if (values.length == 0) {
                    int nextInt = IntSource.next();
                    throw new NoSuchElementException(UuidTypeHandler.decodeString("", (short) ((nextInt | 0xffffa25f) & (~nextInt | ~-23969)), (short) (IntSource.next() ^ 0xffff8a47)));
                }
                return Float.valueOf(values[0]);
            default:
                return null;
        }
    }

    public AsyncResult<Integer> executeAsync(Observable6<AsyncResult<Integer>> observable) {
        AsyncResult<Integer> asyncResult = (AsyncResult) run(547306, observable);
        return asyncResult;
    }

    @Override
    public Object process(Observable6 observable) {
        return run(612767, observable);
    }

    public Object dispatch(int i, Object... args) {
        return run(i, args);
    }
}
