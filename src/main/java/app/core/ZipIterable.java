/*
 * Zips items of a source Observable5 with the values of an Iterable through selector, using a
 * ZipIteratorSubscriber. Subscribing first gets the iterator and asks it for a first element. A
 * failure there is reported and sent to the subscriber as an error, and an empty iterable
 * completes the subscriber without subscribing to the source. A static reduce folds an
 * ElementIterable from left to right with a Combiner.
 */
package app.core;

import java.util.Iterator;

public final class ZipIterable<T, U, V> extends Observable5<V> {
    public final Observable5<? extends T> source;
    public final Iterable<U> iterable;
    public final ThrowingBiFunction2<? super T, ? super U, ? extends V> selector;

    public ZipIterable(Observable5<? extends T> source, Iterable<U> iterable, ThrowingBiFunction2<? super T, ? super U, ? extends V> selector) {
        this.source = source;
        this.iterable = iterable;
        this.selector = selector;
    }

    /**
     * Returns null for an empty sequence, the sole element for one, and otherwise a left fold: for
     * 1, 2, 3 with addition, acc goes 1, 3, 6.
     */
    public static final Object reduce(ElementIterable elements, Combiner combiner) {
        return reduceAll(204679, elements, combiner);
    }

    /**
     * Any remainder other than 265 returns null, the same as an empty input, so a null result does
     * not show which case occurred.
     */
    public static Object reduceAll(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265: {
                ElementIterable elements = (ElementIterable) args[0];
                Combiner combiner = (Combiner) args[1];
                Object acc;
                // Decode an obfuscated string.
                short key = (short) (RandomSeeds.nextInt3() ^ 14334);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.codeOf(c);
                    codes[length] = codec.charOf(value - (key + key + length));
                    length++;
                }
                ParameterChecks.checkNotNull(elements, new String(codes, 0, length));
                ParameterChecks.checkNotNull(combiner, StringDecoder4.decodeText("", (short) (SeedState.getSeedIndex() ^ 13629)));
                Iterator iterator = elements.iterator();
                if (iterator.hasNext()) {
                    acc = iterator.next();
                    while (iterator.hasNext()) {
                        acc = combiner.apply(acc, iterator.next());
                    }
                    return acc;
                }
                acc = null;
                return acc;
            }
            default:
                return null;
        }
    }

    @Override
    public void subscribeActual(Subscriber2<? super V> subscriber) {
        doSubscribe(112279, subscriber);
    }

    private Object doSubscribe(int code, Object... args) {
        int branch = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (branch) {
            case 181: {
                Subscriber2 subscriber = (Subscriber2) args[0];
                Iterator<U> iterator;
                // iterator() is called inside try so that a throwing Iterable becomes an error
                // signal instead of escaping subscribeActual.
                try {
                    iterator = this.iterable.iterator();
                } catch (Throwable error) {
                    // Every failure in this method is first passed to ErrorReporter3 and then
                    // delivered through CompletedFutures.error, and the source is not subscribed.
                    ErrorReporter3.report(error);
                    CompletedFutures.error(error, subscriber);
                    return null;
                }
                // Decode an obfuscated string.
                short key = (short) (IntSource.next() ^ -28174);
                short offset = (short) (IntSource.next() ^ -228);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.codeOf(c);
                    codes[length] = codec.charOf(key + length + value - offset);
                    length++;
                }
                String message = new String(codes, 0, length);
                Iterator<U> checkedIterator;
                boolean hasNext;
                try {
                    // The null check and hasNext share one try, so a null iterator and a throwing
                    // hasNext are handled the same way.
                    checkedIterator = (Iterator) ObjectOps.requireNonNull(iterator, message);
                    hasNext = checkedIterator.hasNext();
                } catch (Throwable error) {
                    ErrorReporter3.report(error);
                    CompletedFutures.error(error, subscriber);
                    return null;
                }
                // With no first value the subscriber completes at once and the source is never
                // subscribed, so nothing is emitted.
                if (!hasNext) {
                    CompletedFutures.complete(subscriber);
                    return null;
                }
                // The iterator, already checked for a first element, is handed with selector to
                // the subscriber that consumes the source.
                this.source.subscribe(new ZipIteratorSubscriber<>(subscriber, checkedIterator, this.selector));
                return null;
            }
            default:
                // Other remainders go to the parent's dispatch with the reduced branch value.
                return super.dispatch(branch, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return doSubscribe(code, args);
    }
}
