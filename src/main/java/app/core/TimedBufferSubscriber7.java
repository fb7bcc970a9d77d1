/*
 * Splits an upstream sequence into consecutive UnicastProcessor windows emitted downstream,
 * closing a window after count items and opening a new one when drain polls a QueueDrainTask whose
 * stamp matches the current index. An upstream item is either handled directly when fastEnter()
 * succeeds or queued as a Notification2 for the drain loop, which serialises items, timer ticks
 * and termination. Downstream demand is counted in windows; when it runs out the subscriber
 * cancels upstream, disposes its timers and reports MissingBackpressureException. Static helpers
 * convert JSON objects to maps and fold char arrays.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TimedBufferSubscriber7<T> extends DrainingSubscriber<T, Object, Observable4<T>> implements SubscriptionHandle2 {
    public final long timespan;
    public final TimeUnit unit;
    public final AbstractScheduler2 scheduler;
    public final int bufferSize;
    public final long count;
    /**
     * When true, timers run on a dedicated worker and are rescheduled after each size-based
     * rollover; otherwise one shared periodic task is used.
     */
    public final boolean restartTimer;

    public SubscriptionHandle2 upstream;
    public UnicastProcessor<T> window;

    /**
     * Holds the active timer handle; swapped by compareAndSet on restart and disposed on
     * termination.
     */
    public final java.util.concurrent.atomic.AtomicReference<Drainable> timers = new java.util.concurrent.atomic.AtomicReference<>();

    /**
     * When set, drain cancels upstream and clears the queue without signalling the window, and
     * onNext drops items.
     */
    public volatile boolean done4;

    /**
     * Advanced only on size-based rollover and stamped into each QueueDrainTask; timer ticks do
     * not change it.
     */
    public long index;
    public long emitted;

    public AbstractScheduler timer;

    public TimedBufferSubscriber7(Observer3<? super Observable4<T>> actual,
                                  long timespan, TimeUnit unit, AbstractScheduler2 scheduler, int bufferSize, long count, boolean restartTimer) {
        super(actual, new TaskQueue6<>());
        this.timespan = timespan;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
        this.count = count;
        this.restartTimer = restartTimer;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;

            // Downstream gets this handle before the first window exists, so it can request or
            // cancel; a cancel during that call ends setup here.
            actual.onSubscribe(this);

            if (cancelled) {
                return;
            }

            UnicastProcessor<T> w = UnicastProcessor.createWithCapacity(bufferSize);
            this.window = w;

            final long r = requestedCount();
            if (r != 0L) {
                actual.onNext(w);

                if (r != Long.MAX_VALUE) {
                    produced(1);
                }

                Drainable d;

                // index is still 0 here, so this first tick stays current until a size-based
                // rollover occurs.
                QueueDrainTask consumer = new QueueDrainTask(index, this);

                if (restartTimer) {
                    AbstractScheduler worker = scheduler.createWorker();
                    timer = worker;
                    worker.schedule3(consumer, timespan, timespan, unit);
                    d = worker;
                } else {
                    d = scheduler.schedulePeriodically(consumer, timespan, timespan, unit);
                }

                // Upstream is asked for unbounded items only when DisposableHelper.replace stores
                // the timer handle; downstream demand limits windows, not items.
                if (DisposableHelper.replace(timers, d)) {
                    s.request(Long.MAX_VALUE);
                }

            } else {
                // Without demand for even the first window, the subscription is abandoned and only
                // the error reaches downstream.
                cancelled = true;
                s.cancel();
                int seed = Sequence.nextInt();
                actual.onError2(new MissingBackpressureException(ToggleState.decodeString("", (short) (~-23905 & seed | ~seed & ~0x5d60))));
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (done4) {
            return;
        }

        // With fastEnter() the item goes straight into the window; otherwise it is queued for
        // whichever call is draining.
        if (fastEnter()) {
            UnicastProcessor<T> w = window;

            w.onNext(t);

            long c = emitted + 1;

            // Example: with count 3, the third item gives c = 3, so the window completes, emitted
            // resets to 0 and index goes from n to n+1, making ticks stamped n stale.
            if (c >= count) {
                emitted = 0;
                index++;

                w.onComplete2();

                final long r = requestedCount();
                if (r != 0L) {
                    w = new UnicastProcessor<>(bufferSize);
                    window = w;

                    actual.onNext(w);

                    if (r != Long.MAX_VALUE) {
                        produced(1);
                    }

                    if (restartTimer) {
                        // The old timer handle is drained and a new periodic task stamped with the
                        // new index is scheduled on the same worker.
                        Drainable tm = timers.get();
                        tm.drain();

                        QueueDrainTask consumer = new QueueDrainTask(index, this);

                        Drainable tm2 = timer.schedule3(consumer, timespan, timespan, unit);

                        // If timers no longer holds tm, the new handle is drained rather than
                        // stored there.
                        if (!timers.compareAndSet(tm, tm2)) {
                            tm2.drain();
                        }
                    }
                } else {
                    // No demand for the next window: the closed window is not replaced, upstream
                    // is cancelled and downstream fails.
                    window = null;
                    upstream.cancel();
                    DisposableHelper.dispose(timers);
                    actual.onError2(new MissingBackpressureException(TextDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x1a58))));
                    return;
                }
            } else {
                emitted = c;
            }

            // A nonzero result from leave(-1) means other calls queued work meanwhile, which
            // drain() then processes.
            if (leave(-1) == 0) {
                return;
            }
        } else {
            queue.offer(Notification2.createValue(t));
            if (!enter()) {
                return;
            }
        }
        drain();
    }

    @Override
    public void onError2(Throwable t) {
        // error is written before done so that drain, seeing done, fails the open window with it;
        // downstream is signalled only after timers are disposed.
        error = t;
        done = true;
        if (enter()) {
            drain();
        }
        DisposableHelper.dispose(timers);
        actual.onError2(t);
    }

    @Override
    public void onComplete2() {
        // Same order as onError2: drain completes the open window first, then timers are disposed
        // and downstream completes.
        done = true;
        if (enter()) {
            drain();
        }
        DisposableHelper.dispose(timers);
        actual.onComplete2();
    }

    @Override
    public void request(long n) {
        // Demand counts windows and is read through requestedCount before each window is emitted.
        requested(n);
    }

    @Override
    public void cancel() {
        // Only raises the flag; onSubscribe checks it right after handing this handle downstream.
        cancelled = true;
    }

    public void drain() {
        final Queue2<Object> q = queue;
        final Observer3<? super Observable4<T>> a = actual;
        UnicastProcessor<T> w = window;

        int missed = 1;

        for (; ; ) {

            for (; ; ) {
                if (done4) {
                    upstream.cancel();
                    q.clear();
                    DisposableHelper.dispose(timers);
                    return;
                }

                // done is read before polling, so an empty poll after done means every item queued
                // before termination was delivered.
                boolean d = done;
                Object o = q.poll();
                boolean empty = o == null;
                boolean isHolder = o instanceof QueueDrainTask;

                // Once done, remaining timer ticks count as an empty queue: the window fails with
                // the stored error or completes.
                if (d && (empty || isHolder)) {
                    window = null;
                    q.clear();
                    DisposableHelper.dispose(timers);
                    Throwable err = error;
                    if (err != null) {
                        w.onError2(err);
                    } else {
                        w.onComplete2();
                    }
                    return;
                }

                if (empty) {
                    break;
                }

                if (isHolder) {
                    QueueDrainTask consumerIndexHolder = (QueueDrainTask) o;

                    // Only a tick stamped with the current index opens a new window; a tick does
                    // not advance index, so later ticks with the same stamp each open another.
                    if (index == consumerIndexHolder.time) {
                        w = new UnicastProcessor<>(bufferSize);
                        window = w;

                        long r = requestedCount();
                        if (r != 0L) {
                            a.onNext(w);
                            if (r != Long.MAX_VALUE) {
                                produced(1);
                            }
                        } else {
                            window = null;
                            q.clear();
                            upstream.cancel();
                            DisposableHelper.dispose(timers);
                            int seed = SeedGenerator.getSeed();
                            a.onError2(new MissingBackpressureException(CipherUtils.decryptString("", (short) ((seed | 7198) & (~seed | ~7198)))));
                            return;
                        }
                    }
                    continue;
                }

                w.onNext((T) Notification2.getValue(o));

                long c = emitted + 1L;

                if (c >= count) {
                    emitted = 0;
                    index++;

                    w.onComplete2();

                    final long r = requestedCount();
                    if (r != 0L) {
                        w = new UnicastProcessor<>(bufferSize);
                        window = w;

                        actual.onNext(w);

                        if (r != Long.MAX_VALUE) {
                            produced(1);
                        }

                        if (restartTimer) {
                            Drainable tm = timers.get();
                            tm.drain();

                            QueueDrainTask consumer = new QueueDrainTask(index, this);

                            Drainable tm2 = timer.schedule3(consumer, timespan, timespan, unit);

                            if (!timers.compareAndSet(tm, tm2)) {
                                tm2.drain();
                            }
                        }
                    } else {
                        window = null;
                        upstream.cancel();
                        DisposableHelper.dispose(timers);
                        int seed = KeySource.current();
                        short key = (short) (~-29589 & seed | ~seed & ~0x7394);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        // Decodes the message code point by code point against the key table.
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            short[] keys = KeyTable.KEYS;
                            short mask = keys[length % keys.length];
                            int offset = (key & length) + (key | length);
                            codePoints[length] = codec.encode(decoded - ((mask | offset) & (~mask | ~offset)));
                            // (length & 1) + (length | 1) equals length + 1, so length is both the
                            // write position and the count given to new String.
                            length = (length & 1) + (length | 1);
                        }
                        String message = new String(codePoints, 0, length);
                        actual.onError2(new MissingBackpressureException(message));
                        return;
                    }
                } else {
                    emitted = c;
                }
            }

            // leave(-missed) removes the work handled in this pass; a nonzero result means more
            // was signalled meanwhile, so the outer loop runs again.
            missed = leave(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    /**
     * Recurses into nested JSONObjects and converts arrays through ListConverter2; an exception is
     * reported without rethrowing and the entries gathered so far are returned.
     */
    public static Map toMap(JSONObject value) {
        Map<String, Object> map = new HashMap<>();
        try {
            Iterator<String> keys = value.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object entry = value.get(key);

                if (entry instanceof JSONObject)
                    entry = toMap((JSONObject) entry);
                else if (entry instanceof JSONArray)
                    entry = ListConverter2.fromJsonArray((JSONArray) entry);

                map.put(key, entry);
            }
        } catch (Exception e) {
            CrashReporter.reportThrowable(e, false);
        }
        return map;
    }

    public static Object invokeJson(int code, Object... args) {
        // Code 8 converts JSON and 9 folds a char array; other keys return null.
        switch (code % (0x7c9f1820 ^ DispatchKey.value())) {
            case 8: {
                JSONObject value = (JSONObject) args[0];
                return toMap(value);
            }
            case 9: {
                char[] arr = (char[]) args[0];
                Object initial = (Object) args[1];
                Folder fn = (Folder) args[2];
                return foldObject(arr, initial, fn);
            }
            default:
                return null;
        }
    }

    /**
     * Folds right to left from ArrayIndices.lastIndex(arr) down to 0; for {'a','b'} with last
     * index 1 the result is fn.fold(0, 'a', fn.fold(1, 'b', initial)).
     */
    public static final Object foldObject(char[] arr, Object initial, Folder fn) {
        Object acc = initial;
        for (int i = ArrayIndices.lastIndex(arr); i >= 0; i--) {
            acc = fn.fold(i, arr[i], acc);
        }
        return acc;
    }

    // Operation codes are reduced by the dispatch key; codes this class does not handle go to the superclass.
    @Override
    public Object dispatch(int code, Object... args) {
        int key = code % (0x7c9f1820 ^ DispatchKey.value());
        switch (key) {
            case 6:
                drain();
                return null;
            case 527:
                cancel();
                return null;
            case 5281:
                onError2((Throwable) args[0]);
                return null;
            case 5295:
                onSubscribe((SubscriptionHandle2) args[0]);
                return null;
            case 5307:
                onComplete2();
                return null;
            case 5421:
                onNext((T) args[0]);
                return null;
            case 6089:
                request((Long) args[0]);
                return null;
            default:
                return super.dispatch(key, args);
        }
    }

}
