/*
 * Emits each element of an array to an Observer3 in order, fails with a NullPointerException at
 * the first null element, and otherwise ends with onComplete2 unless cancelled. Two emission paths
 * share the inherited array, index and cancelled state. One pushes every remaining element
 * regardless of demand. The other emits only as many elements as requested, tracking outstanding
 * demand with the inherited get and addAndGet counter. Keys not handled here fall through to the
 * base class dispatch.
 */
package app.core;

public final class ArrayEmitter2<T> extends ArrayEmitterBase<T> {
    /**
     * Fixed at construction; every onNext2, onError2 and onComplete2 signal goes to this observer.
     */
    public final Observer3<? super T> subscriber;

    public ArrayEmitter2(Observer3<? super T> subscriber, T[] array) {
        super(array);
        this.subscriber = subscriber;
    }

    // Routes a key, reduced modulo the runtime seed, to its case; other keys go to the base class.
    private Object dispatchInstance(int i, Object... os) {
        // The selector is computed once, so the default branch passes the reduced selector, not
        // the raw key, to super.dispatch.
        int selector = i % (0x7c9f1820 ^ DispatchSeed.value());
        done:
        switch (selector) {
            case 1:
                {
                    T[] a = this.array;
                    int n = a.length;
                    Observer3<? super T> subscriber = this.subscriber;
                    // Starts from the shared index so elements already sent by the bounded path
                    // are not sent again; this loop never writes index back.
                    for (int j = this.index; j != n; j++) {
                        // Cancellation is checked before each element; break done skips the
                        // completion signal and returns null.
                        if (this.cancelled) {
                            break done;
                        }
                        T value = a[j];
                        // A null element ends the stream with an error instead of being delivered,
                        // and no later element or completion follows.
                        if (value == null) {
                            // Decode the message for the null element error.
                            short key = (short) (ShiftSeed.value() ^ 0xffffc017);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int m = 0;
                            while (reader.hasNext()) {
                                int c = reader.next();
                                CharCodec codec = CharCodec.of(c);
                                int decoded = codec.decode(c);
                                short[] table = KeyTable.values;
                                // Each code point is combined with the table entry for its
                                // position, twice the key, and the position itself.
                                chars[m] = codec.encode((table[m % table.length] ^ (key + key + m)) + decoded);
                                m++;
                            }
                            String message = new String(chars, 0, m);
                            subscriber.onError2(new NullPointerException(message));
                            break done;
                        }
                        subscriber.onNext2(value);
                    }
                    // A cancel that lands after the last element still suppresses onComplete2.
                    if (this.cancelled) {
                        break;
                    }
                    subscriber.onComplete2();
                    break;
                }
            case 2:
                {
                    // os[0] must be a boxed Long; request supplies its long rate, which is
                    // auto-boxed.
                    long requested = (Long) os[0];
                    T[] a = this.array;
                    int n = a.length;
                    int position = this.index;
                    Observer3<? super T> subscriber = this.subscriber;
                    while (true) {
                        // Counts elements sent in the current pass, compared against the current
                        // demand snapshot.
                        long numEmitted = 0L;
                        while (true) {
                            // With requested 3 and five elements from index 0, this emits elements
                            // 0, 1 and 2 and then leaves with numEmitted equal to requested.
                            if (numEmitted != requested && position != n) {
                                if (this.cancelled) {
                                    break done;
                                }
                                T value = a[position];
                                if (value == null) {
                                    String message = PropertyHolder.decodeString("", (short) (SaltSeed.value() ^ 0xffffc402));
                                    subscriber.onError2(new NullPointerException(message));
                                    break done;
                                }
                                subscriber.onNext2(value);
                                numEmitted++;
                                position++;
                                continue;
                            }
                            // Reaching the end completes whatever demand remains, and index is not
                            // saved because nothing is left.
                            if (position == n) {
                                if (!this.cancelled) {
                                    subscriber.onComplete2();
                                }
                                break done;
                            }
                            // Demand is re-read because more may have been requested during
                            // emission; if get now returns 5 instead of 3, the loop keeps emitting
                            // until numEmitted reaches 5.
                            requested = get();
                            if (numEmitted == requested) {
                                this.index = position;
                                // With 3 requested and 3 emitted, addAndGet(-3) gives 0 and
                                // emission stops; a nonzero result starts a new pass with
                                // numEmitted reset.
                                requested = addAndGet(-numEmitted);
                                if (requested == 0L) {
                                    break done;
                                }
                                break;
                            }
                        }
                    }
                }
            default:
                return super.dispatch(selector, os);
        }
        return null;
    }

    @Override
    public void request(long rate) {
        dispatchInstance(296732, rate);
    }

    @Override
    public void runToCompletion() {
        dispatchInstance(263761);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return dispatchInstance(i, os);
    }
}
