/*
 * Holds a source listenable and a throwable handler, and on subscription attaches an
 * ObserverWrapper7 to the source. The wrapper is built from this operator and the callback.
 * subscribeActual and invoke both go through subscribeImpl, which picks a branch by reducing the
 * call code modulo a value from RandomSeeds. A separate static helper, zipToList, pairs a short
 * array with an iterable through a Combiner and collects the results into a list.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class RetryPredicate<T> extends Observable3<T> {
    public final Listenable<T> source;
    public final Handler6<? super Throwable> retryPredicate;

    public RetryPredicate(Listenable<T> source, Handler6<? super Throwable> retryPredicate) {
        this.source = source;
        this.retryPredicate = retryPredicate;
    }

    /**
     * Returns null when the reduced code matches no case. The one case null-checks all three
     * arguments, with messages built at runtime, before zipping.
     */
    public static Object dispatchZip(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 67:
                short[] a = (short[]) args[0];
                Iterable b = (Iterable) args[1];
                Combiner c = (Combiner) args[2];

                short arrayKey = (short) (KeySource.next() ^ 0xffffaeef);
                short arrayShift = (short) ~(KeySource.next() ^ 0x40ff);
                int[] arrayCodes = new int["".length()];
                CharCursor arrayCursor = new CharCursor("");
                int arrayCount = 0;
                while (arrayCursor.hasNext()) {
                    int ch = arrayCursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    arrayCodes[arrayCount] = codec.fromCode(arrayKey + arrayCount + codec.toCode(ch) + arrayShift);
                    arrayCount++;
                }
                MessageTask.checkNotNull(a, new String(arrayCodes, 0, arrayCount));
                MessageTask.checkNotNull(b, DescriptorBuilder10.decryptString("", (short) (IntSource.next() ^ 0x780f), (short) (IntSource.next() ^ 0x548a)));
                short combinerKey = (short) ~(MersenneTwisterRandom.randomInt() ^ 0x49de);
                short combinerShift = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc6d8);
                int[] combinerCodes = new int["".length()];
                CharCursor combinerCursor = new CharCursor("");
                int combinerCount = 0;
                while (combinerCursor.hasNext()) {
                    int ch = combinerCursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    combinerCodes[combinerCount] = codec.fromCode(codec.toCode(ch) - (combinerKey + combinerCount) + combinerShift);
                    combinerCount++;
                }
                MessageTask.checkNotNull(c, new String(combinerCodes, 0, combinerCount));

                int n = a.length;
                // The initial capacity is the smaller of the array length and the size hint
                // sizeOrDefault gives for b, with 10 passed as its default.
                List vs = new ArrayList(Math.min(Transformer10.sizeOrDefault(b, 10), n));

                // Pairs elements of both inputs up to the shorter length.
                int index = 0;
                // Iteration is driven by b and stops once index reaches n. With a of 3 shorts and
                // b of 5 items, the loop breaks at index 3 and gives 3 results. An empty array
                // breaks on b's first element without calling the combiner.
                for (Object w : b) {
                    if (index >= n) {
                        break;
                    }
                    // The short is boxed through ShortBox and passed as the combiner's first
                    // argument, with the current b element as the second.
                    vs.add(c.combine(ShortBox.box(ShortBox.wrap(a[index])), w));
                    index++;
                }
                return vs;
        }
        return null;
    }

    private Object subscribeImpl(int code, Object... args) {
        int caseIndex = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseIndex) {
            case 48:
                ResultCallback11<? super T> callback = (ResultCallback11<? super T>) args[0];
                // The wrapper receives this operator itself, not only the callback, so it can
                // reach source and retryPredicate through the public fields.
                source.addListener(new ObserverWrapper7(this, callback));
                return null;
        }
        // Unmatched codes go to the superclass with the reduced value, not the original code.
        return super.invoke(caseIndex, args);
    }


    /**
     * Casts dispatchZip's result to List. The result is null if the code does not reduce to the
     * zip case.
     */
    public static final List zipToList(short[] a, Iterable b, Combiner c) {
        return (List) dispatchZip(39631, a, b, c);
    }


    @Override
    public void subscribeActual(ResultCallback11<? super T> callback) {
        subscribeImpl(593508, callback);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return subscribeImpl(code, args);
    }
}
