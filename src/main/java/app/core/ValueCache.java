/*
 * Caches the single result of a source so that every subscriber receives the same value or error.
 * Subscribing wraps the observer in a DisposableSink and adds it to a copy-on-write array held in
 * an AtomicReference; the source is subscribed only for the first subscriber. On success or error,
 * the outcome is stored and the array is swapped for Subscribers.TERMINATED, so later subscribers
 * cannot be added and get the stored outcome at once. All instance work goes through handle, which
 * reduces each fixed key modulo a divisor built from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ValueCache<T> extends Observable3<T> implements ResultCallback11<T> {

    public final ThreadLocalStorage<? extends T> source;

    public T value;

    public Throwable error;

    /**
     * Counts subscription attempts. Only the call that finds it at zero subscribes to the source,
     * and it is never decremented here, so the source is subscribed at most once.
     */
    public final AtomicInteger wip;

    /**
     * Replaced as a whole on every change rather than edited in place, so a loop over a fetched
     * array never sees concurrent edits. The TERMINATED sentinel marks that a result has arrived.
     */
    public final AtomicReference<DisposableSink<T>[]> subscribers;

    public ValueCache(ThreadLocalStorage<? extends T> source) {
        this.source = source;
        this.wip = new AtomicInteger();
        this.subscribers = new AtomicReference<DisposableSink<T>[]>(Subscribers.EMPTY);
    }

    public static Object dispatchStatic(int apiKey, Object... args) {
        switch (apiKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 71: {
                double[] array = (double[]) args[0];
                int seed = SeedProvider.get();
                short key = (short) ~(seed ^ 0x3267);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int point = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(point);
                    codes[count] = codec.fromInt(key + key + count + codec.toInt(point));
                    count++;
                }
                NullChecks.checkNotNull(array, new String(codes, 0, count));
                // Boxes each element in array order; an empty array yields an empty list.
                List<Double> list = new ArrayList<>(array.length);
                for (double d : array) {
                    list.add(d);
                }
                return list;
            }
            case 72: {
                ValueHolder holder = (ValueHolder) args[0];
                int seed = KeyProvider.get();
                NullChecks.checkNotNull(holder, StringDecoder.decode("", (short) (seed ^ 0xffff855f), (short) (KeyProvider.get() ^ 0xffffb9db)));
                // The recorded duration is the time spent inside getValue, measured between two
                // nanoTime reads.
                long now = System.nanoTime();
                Object current = holder.getValue();
                return new TimedValue<>(current, TimeMark.of(System.nanoTime() - now), java.util.concurrent.TimeUnit.NANOSECONDS);
            }
            default:
                return null;
        }
    }

    private Object handle(int apiKey, Object... args) {
        int key = apiKey % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 5831: {
                Drainable d = (Drainable) args[0];
                // The upstream Drainable is neither stored nor used.
                return null;
            }
            case 48: {
                ResultCallback11<? super T> observer = (ResultCallback11<? super T>) args[0];
                DisposableSink<T> sink = new DisposableSink<T>(observer, this);
                // The observer gets its sink before any value arrives, so it can cancel even when
                // the result is delivered synchronously.
                observer.onSubscribe(sink);
                if (this.tryAddSubscriber(sink)) {
                    // A sink cancelled during onSubscribe has already been added to the array, so
                    // it is handed to drain right away.
                    if (sink.isCancelled2()) {
                        drain(sink);
                    }
                    if (wip.getAndIncrement() == 0) {
                        source.subscribe(this);
                    }
                    break;
                }
                // Reaching here means the array was already TERMINATED, so the stored outcome is
                // replayed. A stored error takes precedence over value.
                Throwable e = error;
                if (e != null) {
                    observer.onError(e);
                    break;
                }
                observer.onSuccess(value);
                break;
            }
            case 67: {
                DisposableSink<T> sink = (DisposableSink<T>) args[0];
                DisposableSink<T>[] array, endSubs;
                do {
                    array = subscribers.get();
                    final int n = array.length;
                    // An empty array has nothing to remove.
                    if (n == 0) {
                        return null;
                    }
                    int j = -1;
                    for (int i = 0; i < n; i++) {
                        if (array[i] == sink) {
                            j = i;
                            break;
                        }
                    }
                    // A sink that is not present, for example one removed twice, leaves the array
                    // untouched.
                    if (j < 0) {
                        return null;
                    }
                    if (n == 1) {
                        endSubs = Subscribers.EMPTY;
                    } else {
                        // Worked example: removing index 1 from [a, b, c] copies a, then copies c
                        // into position 1, giving [a, c].
                        endSubs = new DisposableSink[n - 1];
                        System.arraycopy(array, 0, endSubs, 0, j);
                        System.arraycopy(array, j + 1, endSubs, j, n - j - 1);
                    }
                } while (!subscribers.compareAndSet(array, endSubs));
                break;
            }
            case 66: {
                DisposableSink<T> sink = (DisposableSink<T>) args[0];
                do {
                    DisposableSink<T>[] a = subscribers.get();
                    // Once terminated, no sink can be added; the subscribing code then delivers
                    // the stored result itself.
                    if (a == Subscribers.TERMINATED) {
                        return false;
                    }

                    int n = a.length;

                    // Appends at the end, so sinks are notified in subscription order.
                    DisposableSink<T>[] b = new DisposableSink[n + 1];
                    System.arraycopy(a, 0, b, 0, n);
                    b[n] = sink;

                    if (subscribers.compareAndSet(a, b)) {
                        return true;
                    }
                } while (true);
            }
            case 3618: {
                T e = (T) args[0];
                // The value is stored before the swap so that a subscriber finding the array
                // TERMINATED can read it.
                value = e;
                // getAndSet hands the old array to this loop alone and makes any later add fail,
                // so each sink in it is notified here once.
                for (DisposableSink<T> s : subscribers.getAndSet(Subscribers.TERMINATED)) {
                    // Cancelled sinks are skipped but not removed, since the old array is
                    // discarded anyway.
                    if (!s.isCancelled2()) {
                        s.observer.onSuccess(e);
                    }
                }
                break;
            }
            case 5281: {
                Throwable e = (Throwable) args[0];
                // The error is stored before the swap for the same reason as the value, so late
                // subscribers can replay it.
                error = e;
                for (DisposableSink<T> s : subscribers.getAndSet(Subscribers.TERMINATED)) {
                    if (!s.isCancelled2()) {
                        s.observer.onError(e);
                    }
                }
                break;
            }
            default:
                // Reduced keys matching no case are handed to the superclass dispatch.
                return super.dispatch(key, args);
        }
        return null;
    }

    public static final List toList(double[] array) {
        return (List) dispatchStatic(112169, array);
    }

    public static final TimedValue timestamped(ValueHolder holder) {
        return (TimedValue) dispatchStatic(626502, holder);
    }

    @Override
    public void onSuccess(T e) {
        handle(227814, e);
    }

    @Override
    public void onError(Throwable throwable) {
        handle(77815, throwable);
    }

    @Override
    public void subscribeActual(ResultCallback11<? super T> sink) {
        handle(145116, sink);
    }

    public boolean tryAddSubscriber(DisposableSink<T> s) {
        return (boolean) handle(613308, s);
    }

    @Override
    public void onSubscribe(Drainable d) {
        handle(164087, d);
    }

    public void drain(DisposableSink<T> s) {
        handle(92383, s);
    }

    @Override
    public Object dispatch(int apiKey, Object... args) {
        return handle(apiKey, args);
    }

}
