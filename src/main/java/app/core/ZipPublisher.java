/*
 * Builds an observable whose items are produced by the zipper from an array holding one value from
 * each source. Sources come either from an array or from an Iterable that is copied into a growing
 * array. No sources completes the observer at once, and one source is mapped through
 * MapLookupFunction. Two or more go to a CombineCoordinator that owns one subscriber per source.
 * Failures while collecting sources are reported to the observer, not thrown.
 */
package app.core;

import java.util.Iterator;

public final class ZipPublisher<T, R> extends Observable4<R> {
    public final int bufferSize;
    public final boolean delayErrors;
    public final Source5<? extends T>[] sources;
    /**
     * Each constructor sets exactly one of sources and sourceIterable, and leaves the other null.
     */
    public final Iterable<? extends Source5<? extends T>> sourceIterable;
    public final ThrowingFunction3<? super Object[], ? extends R> zipper;

    @Override
    public void subscribeActual(final Observer3<? super R> observer) {
        this.dispatchInstance(521116, observer);
    }

    public ZipPublisher(final Source5<? extends T>[] sources, final ThrowingFunction3<? super Object[], ? extends R> zipper, final int bufferSize, final boolean delayErrors) {
        this.sources = sources;
        this.sourceIterable = null;
        this.zipper = zipper;
        this.bufferSize = bufferSize;
        this.delayErrors = delayErrors;
    }

    public ZipPublisher(final Iterable<? extends Source5<? extends T>> sourceIterable, final ThrowingFunction3<? super Object[], ? extends R> zipper, final int bufferSize, final boolean delayErrors) {
        this.sources = null;
        this.sourceIterable = sourceIterable;
        this.zipper = zipper;
        this.bufferSize = bufferSize;
        this.delayErrors = delayErrors;
    }

    private Object dispatchInstance(final int n, final Object... array) {
        // The case is chosen by n modulo 0x7c9f1820 XOR a runtime seed; unmatched codes go to the
        // superclass with the reduced value.
        final int n2 = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (n2) {
            case 190: {
                final Observer3 observer3 = (Observer3) array[0];
                Source5[] sources2 = this.sources;
                int n5;
                collect: {
                    if (sources2 == null) {
                        // Iterable path: sources are copied into an array with an initial capacity
                        // of 8.
                        sources2 = new Source5[8];
                        Iterator iterator;
                        try {
                            // If iterator() throws, the error goes to the observer after
                            // FatalErrors.check, and nothing is subscribed.
                            iterator = this.sourceIterable.iterator();
                        } catch (Throwable t) {
                            FatalErrors.check(t);
                            ErrorRouter.error(t, observer3);
                            return null;
                        }
                        // decoded at runtime with the shared key table
                        final int nextInt = IntSource.nextInt();
                        short shift = (short) (~-11029 & nextInt | ~nextInt & ~0x2b14);
                        short factor = (short) (IntSource.nextInt() ^ 0xffffa6a2);
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharEncoding encoding = CharEncoding.getCharacter(codePoint);
                            int value = encoding.decodeMessage(codePoint);
                            short[] keys = CipherTable.KEYS;
                            short key = keys[index % keys.length];
                            int offset = index * factor + shift;
                            codes[index] = encoding.encodeMessage(value - (key ^ offset));
                            index++;
                        }
                        String iteratorMessage = new String(codes, 0, index);
                        Iterator checkedIterator;
                        try {
                            // A null iterator is rejected through requireNonNull and reported the
                            // same way.
                            checkedIterator = ObjectOps.requireNonNull(iterator, iteratorMessage);
                        } catch (Throwable t) {
                            FatalErrors.check(t);
                            ErrorRouter.error(t, observer3);
                            return null;
                        }
                        n5 = 0;
                        Throwable error;
                        while (true) {
                            Object item;
                            try {
                                // When hasNext returns false the labelled block ends and n5 holds
                                // the count collected. An exception from hasNext or next, or a
                                // null item, leaves the loop through the error path instead.
                                if (!checkedIterator.hasNext()) {
                                    break collect;
                                }
                                item = checkedIterator.next();
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            final int nextInt2 = RandomSeeds.nextInt3();
                            final short n12 = (short) ((nextInt2 | 0x15f3) & (~nextInt2 | ~5619));
                            int[] codes2 = new int["".length()];
                            StringCharReader reader2 = new StringCharReader("");
                            int index2 = 0;
                            while (reader2.hasNext()) {
                                int codePoint = reader2.next();
                                CharEncoding encoding = CharEncoding.getCharacter(codePoint);
                                codes2[index2] = encoding.encodeMessage(encoding.decodeMessage(codePoint) - (n12 ^ index2));
                                index2++;
                            }
                            String sourceMessage = new String(codes2, 0, index2);
                            Source5 source;
                            try {
                                source = (Source5) ObjectOps.requireNonNull(item, sourceMessage);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            // When the array is full it grows by a quarter of its size: 8 becomes
                            // 10 (8 >> 2 = 2), then 12, then 15.
                            if (n5 == sources2.length) {
                                final int n15 = n5 >> 2;
                                final Source5[] copy = new Source5[n5 + n15];
                                System.arraycopy(sources2, 0, copy, 0, n5);
                                sources2 = copy;
                            }
                            sources2[n5] = source;
                            n5++;
                        }
                        // On a collection error, the sources gathered so far are dropped and only
                        // the error reaches the observer.
                        FatalErrors.check(error);
                        ErrorRouter.error(error, observer3);
                        return null;
                    }
                    // Array path: the count is simply the array length.
                    n5 = sources2.length;
                }
                // A count of zero completes the observer without any subscription.
                if (n5 == 0) {
                    ErrorRouter.complete(observer3);
                } else if (n5 == 1) {
                    new MapObservable2<Object, Object>(sources2[0], new MapLookupFunction(this)).subscribe(observer3);
                } else {
                    final CombineCoordinator zipCoordinator = new CombineCoordinator<>(observer3, this.zipper, n5, this.bufferSize, this.delayErrors);
                    // The observer gets the coordinator before any source is subscribed. The loop
                    // stops early once the coordinator is done or cancelled, so later sources are
                    // never subscribed.
                    observer3.onSubscribe(zipCoordinator);
                    final CombineSubscriber[] subscribers = zipCoordinator.subscribers;
                    for (int n16 = 0; n16 < n5 && !zipCoordinator.done && !zipCoordinator.cancelled; n16++) {
                        sources2[n16].subscribe(subscribers[n16]);
                    }
                }
                return null;
            }
            default:
                return super.dispatch(n2, array);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInstance(opcode, args);
    }

}
