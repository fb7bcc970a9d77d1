/*
 * Splits an upstream value stream into overlapping windows: a periodic timer opens a new
 * UnicastProcessor every timeskip, and a delayed job closes each window after timespan. Upstream
 * values, open markers and close markers all pass through one queue. A single drain loop, guarded
 * by a missed counter, consumes that queue, so window creation, value delivery and closing happen
 * in a fixed order. Each public callback forwards a handle to invoke; the case is chosen by the
 * handle's remainder against a value derived from RandomSeeds.nextInt3(). Cancellation only stops
 * new windows, and teardown happens once the last open window closes.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Result;

/**
 * Splits the source values into overlapping windows: a new window is opened every
 * {@code timeskip} and each window is closed after {@code timespan}.
 *
 * @param <T> the value type
 */
public final class WindowTimedSubscriber<T>
extends QueueDrainSubscriber<T, Object, Observable4<T>>
implements Subscription, Runnable {
    /**
     * How long each window stays open, in unit, before its close job runs.
     */
    public final long timespan;
    public final TimeUnit unit;
    public final AbstractScheduler scheduler;
    /**
     * Period between window openings; it also serves as the initial delay of the periodic timer.
     */
    public final long timeskip;
    /**
     * Capacity given to every UnicastProcessor created as a window.
     */
    public final int bufferSize;

    /**
     * Assigned once in onSubscribe and cancelled by the drain loop when it terminates.
     */
    public Subscription upstream;
    /**
     * Windows that are currently open; every upstream value goes to each of them.
     */
    public final List<UnicastProcessor<T>> windows;

    /**
     * Set when cancelled and no window remains open; the next drain pass then tears everything
     * down.
     */
    public volatile boolean terminated;

    public WindowTimedSubscriber(Observer3<? super Observable4<T>> actual, long timespan,
                                long timeskip, TimeUnit unit, AbstractScheduler scheduler, int bufferSize) {
        // The queue handed to the superclass carries both plain values and CollectionOps2 markers.
        super(actual, new TaskQueue6<Object>());
        this.timespan = timespan;
        this.timeskip = timeskip;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
        this.windows = new LinkedList<UnicastProcessor<T>>();
    }

    /**
     * Runs action on value unless value is a kotlin Result.Failure, and returns value itself.
     */
    public static final Object onResult(Object value, KeyExtractor action) {
        return invokeStatic(9, value, action);
    }

    /**
     * Returns array[index] when index lies in 0..lastIndex; otherwise it returns defaultValue
     * applied to index. For example, with a length-3 array, index 3 yields the default computed
     * for 3.
     */
    public static final Object getOrElse(Object[] array, int index, KeyExtractor defaultValue) {
        return invokeStatic(349506, array, index, defaultValue);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object invokeStatic(int handle, Object... args) {
        Object result;
        switch (handle % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 9: {
                result = args[0];
                KeyExtractor action = (KeyExtractor) args[1];
                MessageTask.checkNotNull(action, StringDecoder.decode("", (short) (SeedValues.nextSeed() ^ 0xffffd9d3)));
                if (!(result instanceof Result.Failure)) {
                    action.extractKey(result);
                }
                break;
            }
            case 24: {
                Object[] array = (Object[]) args[0];
                int index = (Integer) args[1];
                KeyExtractor defaultValue = (KeyExtractor) args[2];
                short key = (short) (RandomSeeds.nextInt3() ^ 25585);
                short key2 = (short) (RandomSeeds.nextInt3() ^ 0xf1c);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharCodec codec = CharCodec.of(cp);
                    int code = codec.toCode(cp);
                    chars[count] = codec.fromCode(key + count + code - key2);
                    count++;
                }
                MessageTask.checkNotNull(array, new String(chars, 0, count));
                MessageTask.checkNotNull(defaultValue,
                        TextCipher.decode("", (short) (SeedGenerator.getSeed() ^ 0x57e6),
                        (short) (SeedGenerator.getSeed() ^ 0x3023)));
                if (index >= 0 && index <= ArrayBounds.lastIndex(array)) {
                    result = array[index];
                    break;
                }
                result = defaultValue.extractKey(index);
                break;
            }
            default:
                // Unmatched handles return null without touching the arguments.
                return null;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSubscribe(Subscription s) {
        invoke(130581, s);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(T t) {
        invoke(506565, t);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onError(Throwable t) {
        invoke(91003, t);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onComplete() {
        invoke(249285);
    }

    @SuppressWarnings("unchecked")
    public void emitWindow(UnicastProcessor<T> v) {
        invoke(402240, v);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void request(long n) {
        invoke(197315, n);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void cancel() {
        invoke(73061);
    }

    @SuppressWarnings("unchecked")
    public void drain() {
        invoke(145075);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        invoke(149153);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Object invoke(int handle, Object... args) {
        int op = handle % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 5295: {
                Subscription s = (Subscription) args[0];

                // Accepts only the first subscription; upstream is stored after setOnce succeeds.
                if (SubscriptionHelper.setOnce(upstream, s)) {
                    upstream = s;

                    // Downstream gets this object before any window is emitted, so it can request
                    // or cancel first.
                    downstream.onSubscribe(this);

                    if (cancelled) {
                        return null;
                    }

                    // The first window is emitted right away, but only if downstream has requested
                    // at least one; an unbounded request of Long.MAX_VALUE is not decremented.
                    long r = requested();
                    if (r != 0) {
                        UnicastProcessor<T> processor = UnicastProcessor.createWithCapacity(bufferSize);
                        windows.add(processor);

                        ((Subscriber3) downstream).onNext(processor);
                        if (r != Long.MAX_VALUE) {
                            produced(1L);
                        }

                        // FirstWindowJob closes this first window after timespan, and the periodic
                        // run opens the following windows every timeskip.
                        scheduler.scheduleDelayed(new FirstWindowJob(this, processor), timespan, unit);

                        scheduler.schedule3(this, timeskip, timeskip, unit);

                        // Upstream is asked for everything, because values are pushed into the
                        // windows without per-window backpressure.
                        s.request(Long.MAX_VALUE);
                    } else {

                        // With no request outstanding, upstream is cancelled and downstream
                        // receives MissingBackpressureException.
                        s.cancel();

                        downstream.onError(new MissingBackpressureException(TextDecoder.decode("",
                                (short) (SeedValues.nextSeed() ^ -32518), (short) (SeedValues.nextSeed() ^ -29281))));
                    }
                }
                break;
            }
            case 5421: {
                // When hasPending() is true, the value goes straight to every open window and
                // drain is skipped if requestFusion(-1) returns zero; otherwise the value is
                // queued for the drain loop.
                if (hasPending()) {
                    for (UnicastProcessor<T> w : windows) {
                        w.onNext((T) args[0]);
                    }

                    if (requestFusion(-1) == 0) {
                        return null;
                    }
                } else {
                    queue.offer(args[0]);
                    if (!isEmpty()) {
                        break;
                    }
                }

                drain();
                break;
            }
            case 7: {
                Queue2<Object> q = queue;
                Observer3<? super Observable4<T>> a = downstream;
                List<UnicastProcessor<T>> ws = windows;
                // missed counts drain requests; the loop exits only when requestFusion(-missed)
                // returns zero.
                int missed = 1;

                for (;;) {

                    // Teardown after cancellation: cancel upstream, call scheduler.drain(), and
                    // drop queued items and windows.
                    if (terminated) {
                        upstream.cancel();
                        scheduler.drain();
                        q.clear();
                        ws.clear();
                        return null;
                    }

                    // done is read before polling, so an empty poll after seeing done means
                    // nothing is left to deliver.
                    boolean d = done;
                    Object o = q.poll();
                    boolean empty = o == null;
                    boolean isHolder = o instanceof CollectionOps2;

                    if (d) {
                        // Once done, an empty queue or a marker ends every open window with the
                        // stored error, or with completion if no error is set.
                        if (empty || isHolder) {
                            q.clear();
                            scheduler.drain();
                            Throwable e = error;
                            if (e != null) {
                                for (UnicastProcessor<T> w : ws) {
                                    w.onError(e);
                                }
                            } else {
                                for (UnicastProcessor<T> w : ws) {
                                    w.onComplete();
                                }
                            }
                            ws.clear();
                            return null;
                        }
                    }

                    if (empty) {
                        missed = requestFusion(-missed);
                        if (missed == 0) {
                            return null;
                        }
                        continue;
                    }

                    // A marker with boundary true asks for a new window; one with boundary false
                    // closes h.source.
                    if (isHolder) {
                        CollectionOps2<T> h = (CollectionOps2<T>) o;
                        if (h.boundary) {
                            if (cancelled) {
                                // After cancellation, open markers are discarded instead of
                                // creating windows.
                                continue;
                            }
                            long r = requested();
                            if (r != 0) {
                                // The drain loop creates its own processor here rather than using
                                // the one carried by the marker. It is emitted downstream and
                                // counted as produced, and a Job closes it after timespan.
                                UnicastProcessor<T> bl = UnicastProcessor.createWithCapacity(bufferSize);
                                ws.add(bl);

                                ((Subscriber3) a).onNext(bl);
                                if (r != Long.MAX_VALUE) {
                                    produced(1L);
                                }
                                scheduler.scheduleDelayed(new Job(this, bl), timespan, unit);
                            } else {
                                short key = (short) (RandomSeeds.nextInt3() ^ 28310);
                                int[] chars = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    CharCodec codec = CharCodec.of(cp);
                                    chars[count] = codec.fromCode(codec.toCode(cp) - (key ^ count));
                                    count++;
                                }
                                // A new window with no request outstanding is reported to
                                // downstream as MissingBackpressureException.
                                a.onError(new MissingBackpressureException(new String(chars, 0, count)));
                            }
                        } else {
                            ws.remove(h.source);
                            h.source.onComplete();
                            // Closing the last window after cancel sets terminated, so the next
                            // pass tears down.
                            if (ws.isEmpty() && cancelled) {
                                terminated = true;
                            }
                        }
                    } else {
                        // Plain values reach every window that is open at the moment they are
                        // polled.
                        for (UnicastProcessor<T> w : ws) {
                            w.onNext((T) o);
                        }
                    }
                    continue;
                }
            }
            // Close request from a window's timer job; it queues a non-boundary marker for that
            // window.
            case 6: {
                UnicastProcessor<T> v = (UnicastProcessor<T>) args[0];
                queue.offer(new CollectionOps2<T>(v, false));
                if (isEmpty()) {
                    drain();
                }
                break;
            }
            // Stores the error and marks done before draining, so the drain loop fails every open
            // window with this error. Then it calls scheduler.drain() and signals downstream.
            case 5281: {
                Throwable t = (Throwable) args[0];
                error = t;
                done = true;
                if (isEmpty()) {
                    drain();
                }

                scheduler.drain();
                downstream.onError(t);
                break;
            }
            case 5307: {
                // Same order as the error path, but open windows and downstream complete normally.
                done = true;
                if (isEmpty()) {
                    drain();
                }

                scheduler.drain();
                downstream.onComplete();
                break;
            }
            // The periodic timer tick queues an open marker; while cancelled, the marker is not
            // queued, though a drain may still run.
            case 4085: {
                CollectionOps2<T> window = new CollectionOps2<T>(UnicastProcessor.<T>createWithCapacity(bufferSize), true);
                if (!cancelled) {
                    queue.offer(window);
                }
                if (isEmpty()) {
                    drain();
                }
                break;
            }
            case 527: {
                // Only raises the flag; open windows keep receiving values until each one closes.
                cancelled = true;
                break;
            }
            case 6089: {
                // Window requests accumulate through addRequested, and each emitted window is
                // later subtracted with produced(1).
                addRequested((Long) args[0]);
                break;
            }
            default:
                return super.invoke(op, args);
        }
        return null;
    }
}
