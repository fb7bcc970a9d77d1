/*
 * Buffers each upstream item with its scheduler timestamp and discards pairs that are too old or
 * beyond a count limit. What remains is replayed downstream only after upstream terminates, within
 * downstream demand. Upstream is asked for unbounded items, while downstream requests accumulate
 * in requested. Every public method forwards to dispatch, whose cases handle subscription, items,
 * errors, completion, requests, cancellation, trimming, termination checks and draining. The
 * inherited AtomicInteger serves as a work-in-progress counter, so only one thread at a time runs
 * the drain loop.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class SampleTimedSubscriber2<T> extends AtomicInteger
            implements Observer3<T>, SubscriptionHandle2 {

        public final Observer3<? super T> downstream;
        public final long timespan;
        public final long period;
        public final TimeUnit unit;
        public final AbstractScheduler2 scheduler;
        /**
         * Accumulated downstream demand, which the drain loop compares with the number of items
         * emitted in a pass.
         */
        public final AtomicLong requested = new AtomicLong();

        /**
         * Entries come in pairs, a Long timestamp followed by the item, so every removal polls
         * twice to keep a timestamp at the head.
         */
        public final ConcurrentArrayQueue<Object> queue;

        public SubscriptionHandle2 upstream;

        public final boolean delayError;

        public volatile boolean done;
        /**
         * Written before done is set, so a reader that sees the volatile done also sees the error.
         */
        public Throwable error;

        public volatile boolean cancelled;

        public SampleTimedSubscriber2(Observer3<? super T> actual, long timespan, long period, TimeUnit unit,
                AbstractScheduler2 scheduler, int queueCapacity, boolean delayError) {
            this.downstream = actual;
            this.timespan = timespan;
            this.period = period;
            this.unit = unit;
            this.scheduler = scheduler;
            this.queue = new ConcurrentArrayQueue<Object>(queueCapacity);
            this.delayError = delayError;
        }

        @Override
        public void onSubscribe(SubscriptionHandle2 s) {
            dispatch(31671, s);
        }

        @Override
        public void onNext2(T t) {
            dispatch(651633, t);
        }

        @Override
        public void onError2(Throwable t) {
            dispatch(38251, t);
        }

        @Override
        public void onComplete2() {
            dispatch(453699);
        }

        @Override
        public void request(long n) {
            dispatch(329195, n);
        }

        @Override
        public void cancel() {
            dispatch(284069);
        }

        public void drainQueue(long now, ConcurrentArrayQueue<Object> q) {
            dispatch(415425, now, q);
        }

        public boolean checkTerminated(boolean d, Observer3<? super T> a, boolean delayError) {
            Object ret = dispatch(389047, d, a, delayError);
            return (Boolean)ret;
        }

        public void drain() {
            dispatch(375860);
        }

    public Object dispatch(int _deadbeef, Object... _b) {
        // The selector is reduced modulo a key obtained at runtime
        switch (_deadbeef % (0x7c9f1820 ^ DispatchKey.value())) {

            // The handle is stored before this object is handed downstream, so a cancel issued
            // inside downstream.onSubscribe can reach upstream. Upstream then gets Long.MAX_VALUE
            // because demand is enforced by the requested counter instead.
            case 5295: {
                SubscriptionHandle2 s = (SubscriptionHandle2)_b[0];
                if (SubscriptionHelper.replaceIfUnset(upstream, s)) {
                    this.upstream = s;

                    downstream.onSubscribe(this);

                    s.request(Long.MAX_VALUE);
                }
                return null;
            }

            case 5421: {
                T t = (T)_b[0];
                ConcurrentArrayQueue<Object> q = queue;

                long now = scheduler.now(unit);
                q.offerPair(now, t);

                drainQueue(now, q);
                return null;
            }

            // With delayError the buffer is trimmed and kept for replay; without it, the
            // termination check clears the buffer and reports the error at once.
            case 5281: {
                Throwable t = (Throwable)_b[0];
                if (delayError) {
                    long now = scheduler.now(unit);

                    drainQueue(now, queue);
                }
                error = t;
                done = true;

                drain();
                return null;
            }

            // Trims against the completion time, so only pairs within period of the end, up to the
            // count limit, are replayed.
            case 5307: {
                long now = scheduler.now(unit);

                drainQueue(now, queue);
                done = true;

                drain();
                return null;
            }

            // Amounts rejected by SubscriptionHelper.isValidRequest change nothing here; accepted
            // ones are added to requested and a drain is attempted.
            case 6089: {
                long n = (Long)_b[0];
                if (SubscriptionHelper.isValidRequest(n)) {
                    RequestMath.add(requested, n);
                    drain();
                }
                return null;
            }

            // The cancelled flag makes repeat calls no-ops, and the queue is cleared here only
            // when the counter was zero, meaning no drain loop was running.
            case 527: {
                if (!cancelled) {
                    cancelled = true;
                    upstream.cancel();

                    if (getAndIncrement() == 0) {
                        queue.clear();
                    }
                }
                return null;
            }

            // Drops pairs from the head while the head timestamp is older than now minus period,
            // or while a count limit applies and the number of pairs exceeds timespan. With period
            // 100 and now 1000, a pair stamped 850 goes because 850 < 900. With timespan 3 and
            // eight entries, four pairs exceed three, so the oldest pair goes.
            case 3: {
                long now = (Long)_b[0];
                ConcurrentArrayQueue<Object> q = (ConcurrentArrayQueue<Object>)_b[1];

                long period = this.period;
                long timespan = this.timespan;

                // Long.MAX_VALUE disables the count limit and leaves only the age test.
                boolean unbounded = timespan == Long.MAX_VALUE;

                // The queue holds timestamp/value pairs, hence the double poll
                while (!q.isEmpty()) {
                    if (((Long)q.peek()) < now - period
                           || (!unbounded && (q.size() >> 1) > timespan)) {
                        q.poll();
                        q.poll();
                    } else {
                        break;
                    }
                }
                return null;
            }

            // Returns true when emission must stop: after cancellation, which also empties the
            // queue, or on a terminal signal; d means the queue has been read to its end.
            case 1: {
                boolean d = (Boolean)_b[0];
                Observer3<? super T> a = (Observer3<? super T>)_b[1];
                boolean delayError = (Boolean)_b[2];

                if (cancelled) {
                    queue.clear();
                    return true;
                }

                // With delayError, the error or completion is signalled only once the queue is
                // exhausted, so buffered items go out first.
                if (delayError) {
                    if (d) {
                        Throwable e = error;
                        if (e != null) {
                            a.onError2(e);
                        } else {
                            a.onComplete2();
                        }
                        return true;
                    }
                } else {
                    // Without delayError, a stored error wins at once and discards buffered items,
                    // while completion still waits for an empty queue.
                    Throwable e = error;
                    if (e != null) {
                        queue.clear();

                        a.onError2(e);
                        return true;
                    } else
                    if (d) {
                        a.onComplete2();
                        return true;
                    }
                }

                return false;
            }

            // Only the caller that moves the counter from zero runs the loop; others just
            // increment it, and the loop repeats until subtracting missed brings the counter to
            // zero.
            case 2: {
                if (getAndIncrement() != 0) {
                    return null;
                }

                int missed = 1;
                final Observer3<? super T> a = downstream;
                final ConcurrentArrayQueue<Object> q = queue;
                final boolean delayError = this.delayError;

                do {
                    // Nothing is emitted before upstream terminates; until then a pass only
                    // settles the missed count.
                    if (done) {

                        if (checkTerminated(q.isEmpty(), a, delayError)) {
                            break;
                        }

                        // r is the demand seen when the pass starts and e the items emitted in it.
                        // For example, with r at 2 and five pairs queued, two items are sent and
                        // the rest wait for another request.
                        long r = requested.get();
                        long e = 0L;

                        while (true) {

                            boolean d = q.peek() == null;

                            if (checkTerminated(d, a, delayError)) {
                                return null;
                            }

                            if (r != e) {

                                // The first poll discards the timestamp, and the second yields the
                                // item passed downstream.
                                q.poll();
                                a.onNext2((T)q.poll());

                                e++;
                            } else {
                                // The number emitted in this pass goes with requested to
                                // SafeObserver16.addCapped before the inner loop ends.
                                if (e != 0L) {
                                    SafeObserver16.addCapped(requested, e);
                                }
                                break;
                            }

                        }
                    }

                    missed = addAndGet(-missed);
                } while (missed != 0);
            }
            break;

        }
        return null;
    }
}
