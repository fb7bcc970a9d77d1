/*
 * Passes an item downstream only when its key, from the key selector, differs from the previous
 * item's key as judged by the comparator, so the first item always passes. In push mode, onNext
 * filters items and forwards them to downstream. Once a fusion mode is set, onNext forwards items
 * unchanged, and the filtering happens when the consumer drains the queue. Both paths read and
 * update the shared hasValue and lastKey. Each public entry point routes through dispatch, which
 * picks a branch from its integer argument.
 */
package app.core;

public final class DistinctUntilChanged<T, K> extends BasicFuseableObserver<T, T> {
    /**
     * Becomes true when the first key is stored. Until then lastKey holds no meaningful key, and
     * the next item is accepted without calling the comparator.
     */
    public boolean hasValue;
    public K lastKey;
    public final ThrowingFunction3<? super T, K> keySelector;
    /**
     * The comparator returns true when two keys count as equal, and an equal key means the item is
     * dropped.
     */
    public final ThrowingBiFunction3<? super K, ? super K> comparator;

    public DistinctUntilChanged(Subscriber2<? super T> actual,
                                ThrowingFunction3<? super T, K> keySelector,
                                ThrowingBiFunction3<? super K, ? super K> comparer) {
        super(actual);
        this.keySelector = keySelector;
        this.comparator = comparer;
    }

    public static Object dispatchStatic(int n, Object... objectArray) {
        // The branch is chosen from n modulo a value derived from RandomSeeds. The only non-null
        // result is Math.sqrt of the first argument unboxed as a Double.
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                return Math.sqrt((Double) objectArray[0]);
            default:
                return null;
        }
    }

    /**
     * Delegates to dispatchStatic and unboxes the result. The only non-null value that
     * dispatchStatic can produce is the square root of d.
     */
    public static final double squareRoot(double d) {
        return (Double) dispatchStatic(230795, d);
    }

    public Object dispatch(int n, Object... objectArray) {
        try {
            Object object = null;
            // Branches are chosen from n modulo a seed-derived value, and any index not handled
            // here goes to the base class's invoke.
            int index = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (index) {
                case 3777:
                    // Skips queued items whose key equals the previous key.
                    while (true) {
                        // A null from poll means the queue is empty. The loop then ends with
                        // object still null, which is what the caller receives.
                        object = queue.poll();
                        if (object == null) {
                            break;
                        }
                        K k = keySelector.apply((T) object);
                        if (!hasValue) {
                            hasValue = true;
                            lastKey = k;
                            break;
                        }
                        if (!comparator.test(lastKey, k)) {
                            lastKey = k;
                            break;
                        }
                        // lastKey advances even for skipped items, so each item is compared with
                        // the one immediately before it, not with the last item returned. Example
                        // keys A, A, B: the first drain returns A, and the next drain skips the
                        // second A and returns B.
                        lastKey = k;
                    }
                    break;
                case 5421: {
                    Object object2 = objectArray[0];
                    // Items that arrive after termination are dropped silently.
                    if (done) {
                        break;
                    }
                    // With any fusion mode other than 0, the item goes downstream unfiltered, and
                    // deduplication is left to the queue-draining branch.
                    if (fusionMode != 0) {
                        this.downstream.onNext((T) object2);
                        break;
                    }
                    try {
                        K k = this.keySelector.apply((T) object2);
                        if (hasValue) {
                            // The comparator sees the old key first. The key is stored before the
                            // equality result is acted on. Example keys 1, 1, 2: emits 1, drops
                            // the second 1 (lastKey stays 1), then emits 2.
                            boolean bl = this.comparator.test(lastKey, k);
                            lastKey = k;
                            if (bl) {
                                break;
                            }
                        } else {
                            hasValue = true;
                            lastKey = k;
                        }
                    } catch (Throwable throwable) {
                        // If the key selector or comparator throws, the error goes to fail and the
                        // current item is not emitted.
                        fail(throwable);
                        break;
                    }
                    this.downstream.onNext((T) object2);
                    break;
                }
                case 6442:
                    object = negotiateFusion((Integer) objectArray[0]);
                    break;
                default:
                    return super.invoke(index, objectArray);
            }
            return object;
        } catch (Throwable thrown) {
            // Checked exceptions from the key selector or comparator in the draining branch are
            // rethrown unchanged, without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public T poll() throws Exception {
        return (T) dispatch(504921);
    }

    @Override
    public void onNext(T t) {
        dispatch(216429, t);
    }

    @Override
    public int requestFusion(int mode) {
        return (Integer) dispatch(388894, mode);
    }

    @Override
    public Object invoke(int n, Object... objectArray) {
        return dispatch(n, objectArray);
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
