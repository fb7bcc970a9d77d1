/*
 * Two static helpers routed through one keyed dispatch method. fromRunnable wraps a non-null
 * Runnable in a RunnableCallable and hands it to Schedulers2.wrap. average returns the arithmetic
 * mean of an iterable of numbers. Both public methods pass a fixed key and cast what dispatch
 * returns.
 */
package app.core;

import java.util.Iterator;

public final class ReactiveFactory {

    public static Object dispatch(int key, Object... args) {
        // The key is reduced modulo a runtime-computed value, and the remainder selects the
        // branch; any other remainder returns null.
        switch (key % (0x7c9f1820 ^ NopComparable.arrayCopy())) {
            case 2: {
                Runnable runnable = (Runnable) args[0];
                short runnableKey = (short) (RandomSource.nextInt2() ^ -9249);
                int[] runnableChars = new int["".length()];
                CodePointCursor runnableCursor = new CodePointCursor("");
                int runnableLength = 0;
                while (runnableCursor.hasNext()) {
                    int codePoint = runnableCursor.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    runnableChars[runnableLength] = codec.toChar((runnableLength ^ runnableKey) + codec.toValue(codePoint));
                    runnableLength++;
                }
                // A null runnable is rejected here, before any wrapping.
                ObjectOps.requireNonNull(runnable, new String(runnableChars, 0, runnableLength));
                return Schedulers2.wrap(new RunnableCallable(runnable));
            }
            case 3: {
                ElementIterable elements = (ElementIterable) args[0];
                int elementsSeed = RandomSource.nextInt2();
                short elementsKey = (short) ((elementsSeed | -25305) & (~elementsSeed | ~-25305));
                int[] elementsChars = new int["".length()];
                CodePointCursor elementsCursor = new CodePointCursor("");
                int elementsLength = 0;
                while (elementsCursor.hasNext()) {
                    int codePoint = elementsCursor.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    elementsChars[elementsLength] = codec.toChar(codec.toValue(codePoint) - (elementsKey + elementsKey + elementsKey + elementsLength));
                    elementsLength++;
                }
                MessageTask.checkNotNull(elements, new String(elementsChars, 0, elementsLength));
                double sum = 0;
                int count = "".length();
                for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
                    // Each element must be a Number, or the cast throws ClassCastException. It is
                    // taken as shortValue, so 40000 contributes -25536.
                    Number number = (Number) iterator.next();
                    sum += number.shortValue();
                    count += 1;
                    // Guards against the element count overflowing
                    if (count < 0) {
                        CallbackForwarder.throwError();
                    }
                }
                // An empty iterable yields NaN rather than dividing by zero; for 2, 4 and 9 the
                // sum 15 over a count of 3 gives 5.0.
                return count == 0 ? Double.NaN : sum / count;
            }
            default:
                return null;
        }
    }

    /**
     * Returns whatever Schedulers2.wrap produced, cast to AbstractCollector.
     */
    public static AbstractCollector fromRunnable(Runnable runnable) {
        return (AbstractCollector) dispatch(474770, runnable);
    }

    public static final double average(ElementIterable elements) {
        return (Double) dispatch(369267, elements);
    }
}
