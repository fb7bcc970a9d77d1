package app.core;

import java.util.List;

/**
 * The type Element at subscriber.
 *
 * @param <T> the type parameter
 */
public final class ElementAtSubscriber3<T> implements Subscriber2<T>, Drainable {

    /**
     * The Downstream.
     */
    public final Subscriber2<? super T> downstream;
    /**
     * The Value.
     */
    public final T value;
    /**
     * The Index.
     */
    public final long index;
    /**
     * The Upstream.
     */
    public Drainable upstream;
    /**
     * The Count.
     */
    public long count;
    /**
     * The Done.
     */
    public boolean done;

    /**
     * Instantiates a new Element at subscriber.
     *
     * @param actual the actual
     * @param index  the index
     * @param value  the value
     */
    public ElementAtSubscriber3(Subscriber2<? super T> actual, long index, T value) {
        this.downstream = actual;
        this.index = index;
        this.value = value;
    }

    private Object handle(int event, Object... data) {
        Boolean result = null;
        switch (event % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281: {
                Throwable error = (Throwable) data[0];
                if (done) {
                    ErrorReportingObserver.reportError(error);
                    break;
                }
                done = true;
                downstream.onError4(error);
                break;
            }
            case 5307:
                if (!done) {
                    done = true;
                    T v = value;
                    if (v != null) {
                        downstream.onNext2(v);
                    }

                    downstream.onComplete4();
                }
                break;
            case 5415:
                upstream.drain();
                break;
            case 5421: {
                Object item = data[0];
                if (done) {
                    break;
                }
                long c = count;
                if (c == index) {
                    done = true;
                    upstream.drain();
                    downstream.onNext2((T) item);
                    downstream.onComplete4();
                    break;
                }
                count = c + 1;
                break;
            }
            case 5831: {
                Drainable next = (Drainable) data[0];
                if (DisposableHelper.setOnce(upstream, next)) {
                    upstream = next;
                    downstream.onSubscribe3(this);
                }
                break;
            }
            case 6409:
                result = upstream.isCancelled2();
                break;
            default:
                return null;
        }
        return result;
    }

    public static final Iterable asIterable(int[] values) {
        return (Iterable) dispatcher(514334, new Object[]{values});
    }

    public static Object dispatcher(int event, Object... data) {
        Object result;
        switch (event % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int[] values = (int[]) data[0];
                int firstSeed = SeedSource.value();
                int secondSeed = SeedSource.value();
                ParameterChecks.requireNonNull(values,
                        TextDecoder.decode("", (short) ((firstSeed | 0xffffc8a2) & (~firstSeed | ~-14174)),
                                (short) (~-12491 & secondSeed | ~secondSeed & ~0x30ca)));
                result = values.length == 0 ? (Iterable) (List) EmptyItems.INSTANCE : (Iterable) new IntArrayIterable(values);
                break;
            }
            case 3: {
                int position = (Integer) data[0];
                long offset = (Long) data[1];
                Throwable cause = (Throwable) data[2];
                result = offset > 2147483647L ? new LongIndexedFailure(position, offset, cause)
                        : new IntIndexedFailure(position, (int) offset, cause);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static IndexedFailure newFailure(int position, long offset, Throwable cause) {
        return (IndexedFailure) dispatcher(283545, position, offset, cause);
    }

    @Override
    public void onError3(Throwable error) {
        handle(150349, error);
    }

    @Override
    public void onComplete() {
        handle(341601);
    }

    @Override
    public void drain() {
        handle(124107);
    }

    @Override
    public void onNext(T item) {
        handle(361497, item);
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        handle(190463, drainable);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) handle(224011);
    }

    @Override
    public Object dispatch(int event, Object... data) {
        return handle(event, data);
    }
}
