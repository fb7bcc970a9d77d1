package app.core;

import io.reactivex.BackpressureOverflowStrategy;
import io.reactivex.exceptions.MissingBackpressureException;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/** onBackpressureBuffer(capacity, onOverflow, strategy): buffers up to bufferSize items for the downstream's requests; when full, drops by the strategy and runs onOverflow, or fails. */
public final class BufferStrategySubscriber<T> extends AtomicInteger implements Observer3<T>, SubscriptionHandle2 {
    final Observer3<? super T> downstream;
    final RunnableAction onOverflow;
    final BackpressureOverflowStrategy strategy;
    final long bufferSize;
    final AtomicLong requested = new AtomicLong();
    final Deque<T> deque = new ArrayDeque<>();
    SubscriptionHandle2 upstream;
    volatile boolean cancelled;
    volatile boolean done;
    Throwable error;

    public BufferStrategySubscriber(Observer3<? super T> downstream, RunnableAction onOverflow, BackpressureOverflowStrategy strategy, long bufferSize) {
        this.downstream = downstream;
        this.onOverflow = onOverflow;
        this.strategy = strategy;
        this.bufferSize = bufferSize;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext2(T t) {
        if (done) {
            return;
        }
        boolean overflow = false;
        boolean fail = false;
        synchronized (deque) {
            if (deque.size() == bufferSize) {
                if (strategy == BackpressureOverflowStrategy.DROP_LATEST) {
                    deque.pollLast();
                    deque.offer(t);
                    overflow = true;
                } else if (strategy == BackpressureOverflowStrategy.DROP_OLDEST) {
                    deque.poll();
                    deque.offer(t);
                    overflow = true;
                } else {
                    fail = true;
                }
            } else {
                deque.offer(t);
            }
        }
        if (overflow) {
            if (onOverflow != null) {
                try {
                    onOverflow.run();
                } catch (Throwable ex) {
                    upstream.cancel();
                    onError2(ex);
                }
            }
        } else if (fail) {
            upstream.cancel();
            onError2(new MissingBackpressureException());
        } else {
            drain();
        }
    }

    @Override
    public void onError2(Throwable t) {
        if (done) {
            ErrorReportingObserver.reportError(t);
            return;
        }
        error = t;
        done = true;
        drain();
    }

    @Override
    public void onComplete2() {
        done = true;
        drain();
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            SubscriptionHelper.add(requested, n);
            drain();
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
        upstream.cancel();
        if (getAndIncrement() == 0) {
            clear();
        }
    }

    void clear() {
        synchronized (deque) {
            deque.clear();
        }
    }

    /** Hands buffered items on while requested; ends with the error or completion once the buffer is empty. */
    void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        for (;;) {
            long r = requested.get();
            long e = 0L;
            for (;;) {
                if (cancelled) {
                    clear();
                    return;
                }
                boolean d = done;
                T v = null;
                boolean empty;
                synchronized (deque) {
                    if (e != r) {
                        v = deque.poll();
                    }
                    empty = e != r ? v == null : deque.isEmpty();
                }
                if (d) {
                    Throwable ex = error;
                    if (ex != null) {
                        clear();
                        downstream.onError2(ex);
                        return;
                    }
                    if (empty) {
                        downstream.onComplete2();
                        return;
                    }
                }
                if (empty || e == r) {
                    break;
                }
                downstream.onNext2(v);
                e++;
            }
            if (e != 0L && r != Long.MAX_VALUE) {
                requested.addAndGet(-e);
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
