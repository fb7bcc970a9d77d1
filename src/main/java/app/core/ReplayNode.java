package app.core;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The connection of a published source (SharedSource, ReplaySource): it subscribes once to the
 * upstream, asks it for capacity values ahead, and hands each value to all its subscribers
 * (Handler4, whose count says how many each requested) as fast as the slowest of them requests.
 */
public class ReplayNode<T> extends AtomicInteger implements SubscriberQueue<T>, Observer3<T>, Drainable {
    static final Handler4[] EMPTY = new Handler4[0];
    static final Handler4[] TERMINATED = new Handler4[0];

    public final AtomicReference<ReplayNode<T>> current;
    public final int capacity;
    public final AtomicReference<Handler4<T>[]> subscribers = new AtomicReference<>(EMPTY);
    // set by the first connect: only that one subscribes to the upstream
    public final AtomicBoolean claimed = new AtomicBoolean();
    public final AtomicReference<SubscriptionHandle2> upstream = new AtomicReference<>();
    public final Queue<T> queue = new ConcurrentLinkedQueue<>();
    public volatile boolean done;
    public Throwable error;

    public ReplayNode(AtomicReference current, int capacity) {
        this.current = current;
        this.capacity = capacity;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        if (upstream.compareAndSet(null, s)) {
            if (isCancelled2()) {
                s.cancel();
            } else {
                s.request(capacity);
            }
        } else {
            s.cancel();
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        onSubscribe((SubscriptionHandle2) s);
    }

    @Override
    public void onNext(T t) {
        queue.offer(t);
        drainAll();
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            ErrorReportingObserver.reportError(e);
            return;
        }
        error = e;
        done = true;
        drainAll();
    }

    @Override
    public void onComplete() {
        done = true;
        drainAll();
    }

    // disposes the connection: the subscribers are dropped and the upstream is cancelled
    @Override
    public void drain() {
        if (subscribers.get() != TERMINATED && subscribers.getAndSet(TERMINATED) != TERMINATED) {
            current.compareAndSet(this, null);
            SubscriptionHandle2 s = upstream.get();
            if (s != null) {
                s.cancel();
            }
        }
    }

    @Override
    public boolean isCancelled2() {
        return subscribers.get() == TERMINATED;
    }

    public boolean tryAdd(Handler4<T> inner) {
        for (;;) {
            Handler4<T>[] a = subscribers.get();
            if (a == TERMINATED) {
                return false;
            }
            Handler4<T>[] b = new Handler4[a.length + 1];
            System.arraycopy(a, 0, b, 0, a.length);
            b[a.length] = inner;
            if (subscribers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    @Override
    public boolean cancelHandler(Object inner) {
        return removeSubscriber(inner);
    }

    public boolean removeSubscriber(Object inner) {
        for (;;) {
            Handler4<T>[] a = subscribers.get();
            int j = -1;
            for (int i = 0; i < a.length; i++) {
                if (a[i] == inner) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return false;
            }
            Handler4<T>[] b = EMPTY;
            if (a.length != 1) {
                b = new Handler4[a.length - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, a.length - j - 1);
            }
            if (subscribers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    // ends the subscribers once the upstream ended (and, on completion, the queue is empty)
    boolean checkTerminated(boolean d, boolean empty) {
        if (d) {
            Throwable e = error;
            if (e != null) {
                current.compareAndSet(this, null);
                Handler4<T>[] a = subscribers.getAndSet(TERMINATED);
                if (a.length == 0) {
                    ErrorReportingObserver.reportError(e);
                }
                for (Handler4<T> h : a) {
                    h.downstream.onError(e);
                }
                return true;
            }
            if (empty) {
                current.compareAndSet(this, null);
                for (Handler4<T> h : subscribers.getAndSet(TERMINATED)) {
                    h.downstream.onComplete();
                }
                return true;
            }
        }
        return false;
    }

    // one value handed to h: its requested count goes down unless unbounded or cancelled
    static void produced(Handler4<?> h) {
        for (;;) {
            long r = h.get();
            if (r == Long.MIN_VALUE || r == Long.MAX_VALUE || h.compareAndSet(r, r - 1)) {
                return;
            }
        }
    }

    // emits the queued values to every subscriber as far as all of them requested
    @Override
    public void drainAll() {
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        for (;;) {
            if (checkTerminated(done, queue.isEmpty())) {
                return;
            }
            Handler4<T>[] a = subscribers.get();
            if (!queue.isEmpty() && a != TERMINATED && a.length != 0) {
                long max = Long.MAX_VALUE;
                for (Handler4<T> h : a) {
                    long r = h.get();
                    if (r != Long.MIN_VALUE) {
                        max = Math.min(max, r);
                    }
                }
                long n = 0L;
                while (n < max) {
                    boolean d = done;
                    T v = queue.poll();
                    if (checkTerminated(d, v == null)) {
                        return;
                    }
                    if (v == null) {
                        break;
                    }
                    for (Handler4<T> h : a) {
                        long r = h.get();
                        if (r != Long.MIN_VALUE) {
                            h.downstream.onNext(v);
                            produced(h);
                        }
                    }
                    n++;
                }
                SubscriptionHandle2 s = upstream.get();
                if (n != 0L && s != null) {
                    s.request(n);
                }
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }
}
