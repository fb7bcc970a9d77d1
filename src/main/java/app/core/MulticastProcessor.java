/*
 * Relays items from one upstream source to a changing set of subscribers, emitting no more than
 * the smallest outstanding request among the non-cancelled ones. Each public method forwards a
 * fixed code to dispatch. dispatch takes the remainder modulo a RandomSeeds-derived value, runs
 * the matching branch, and hands unmatched codes to the superclass's dispatch80. Subscribers live
 * in a copy-on-write array swapped by compareAndSet, and the TERMINATED sentinel stops new ones
 * from joining. The upstream signal methods queue the item or record done and error, then call
 * drain9. The drain branch, serialized by wip, moves queued items to all subscribers and ends with
 * the terminal signal.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A processor that relays upstream items to all of its current subscribers,
 * emitting only as many items as every non-cancelled subscriber has requested.
 *
 * @param <T> the input and output value type
 */
public final class MulticastProcessor<T> extends Observable4<T> implements Observer3<T>, Drainable {

    /**
     * The queue where incoming and outgoing items pass through.
     */
    public volatile TaskQueue7<T> queue;

    /**
     * The current subscribers.
     */
    public final AtomicReference<FlowSubscription<T>[]> subscribers;

    /**
     * The size of the buffer.
     */
    public final int prefetch;

    /**
     * The error delivered by onError.
     */
    public Throwable error;

    /**
     * Indicates the upstream has terminated.
     */
    public volatile boolean done;

    /**
     * The upstream subscription.
     */
    public final AtomicReference<SubscriptionHandle2> upstream;

    /**
     * If true, an error is delivered only after the queued items have been emitted.
     */
    public final boolean delayError;

    /**
     * The single draining indicator; also used to keep emission single-threaded.
     */
    public final AtomicInteger wip;

    /**
     * Tracks the source fusion mode.
     */
    public int sourceMode;

    /**
     * EMPTY and TERMINATED are both zero-length but are distinct instances; the branches compare
     * them by identity, so sharing one instance would let subscribers join after termination.
     */
    public static final FlowSubscription[] EMPTY = new FlowSubscription[0];

    public static final FlowSubscription[] TERMINATED = new FlowSubscription[0];

    /**
     * Constructs a MulticastProcessor with the given prefetch amount and error mode.
     * @param prefetch the capacity hint, how many items to prefetch
     * @param delayError will not deliver immediately an error if true, but wait for an empty queue
     */
    public MulticastProcessor(int prefetch, boolean delayError) {
        this.prefetch = prefetch;
        this.delayError = delayError;
        wip = new AtomicInteger();
        upstream = new AtomicReference<>();
        // Starting at EMPTY means the first add copies a zero-length array, and remove can return
        // early when nothing is registered.
        subscribers = new AtomicReference<>(EMPTY);
    }

 public Object dispatch(int i, Object ... os) {
    // The remainder is computed once so the same value can go to super.dispatch80 when no case
    // matches.
    final int caseId = i%(0x7C9F1820 ^ RandomSeeds.nextInt3());

    switch(caseId){
            
    // The inner subscription is passed to onSubscribe before it is registered, so the subscriber
    // may request or cancel first. If registration fails because the processor has terminated, the
    // stored error or a completion is replayed instead.
    case 190: {
        final Observer3 actual = (Observer3) os[0];
        
        final FlowSubscription<T> inner = new FlowSubscription<T>((Subscriber3<? super T>) actual, this);
        actual.onSubscribe(inner);

        if (this.add(inner)) {
            // a requested amount of Long.MIN_VALUE marks a cancelled subscriber
            if (inner.get() == Long.MIN_VALUE) {
                this.remove(inner);
                return null;
            }
            // Draining right after joining lets already queued items flow to the new subscriber if
            // every subscriber has requested some.
            this.drain9();
        } else {
            final Throwable ex = this.error;
            if (ex != null) {
                actual.onError2(ex);
            } else {
                actual.onComplete2();
            }
        }

        return null;
    }
        
    case 273 : {
        if (true) {
            // Copy-on-write insert that retries when another thread swapped the array first; for
            // example, [a, b] becomes [a, b, inner]. It returns false once TERMINATED is
            // installed.
            final FlowSubscription<T> inner = (FlowSubscription<T>)os[0];
            
            for (;;) {
                FlowSubscription<T>[] a = this.subscribers.get();
                if (a == TERMINATED) {
                    return false;
                }

                int len = a.length;

                @SuppressWarnings("unchecked")
                FlowSubscription<T>[] b
                        = new FlowSubscription[len + 1];
                System.arraycopy(a, 0, b, 0, len);
                b[len] = inner;

                if (this.subscribers.compareAndSet(a, b)) {
                    return true;
                }
            }
        }
    }
        
    case 274 : {
        if (true) {
            // The getAndSet to TERMINATED makes any later add fail, and subscribers that already
            // cancelled get no completion.
            final FlowSubscription<T>[] terminated = this.subscribers.getAndSet(TERMINATED);

            final int length = terminated.length;

            for (int index = 0; index < length; ++index) {
               FlowSubscription<T> inner = terminated[index];
                if (inner.get() != Long.MIN_VALUE) {
                    inner.subscriber.onComplete2();
                }
            }
            return null;
        }
    }
        
    case 275 : {
        if (true) {
            // Only the caller that moves wip from zero runs the loop; other callers just raise the
            // counter so the running drainer makes another pass.
            if (this.wip.getAndIncrement() != 0) {
                return null;
            }

            int missed = 1;
            // The queue is read once here and reread on a later pass only if it was still null,
            // because onSubscribe may install it after draining began.
            TaskQueue7<T> q = queue;

            outer:
            do {
                FlowSubscription<T>[] as = this.subscribers.get();

                int n = as.length;

                // Without a queue or without subscribers nothing is emitted, and no terminal
                // signal is sent from here either; items wait until both exist.
                if (q != null && n != 0) {
                    // r is the minimum outstanding request of the live subscribers; for example,
                    // requests of 5 and 2 plus one cancelled subscriber give r = 2. If every
                    // subscriber is cancelled, r stays at Long.MAX_VALUE.
                    long r = Long.MAX_VALUE;

                    for (FlowSubscription<T> inner : as) {
                        long ir = inner.get();
                        if (ir != Long.MIN_VALUE) {
                            r = Math.min(r, ir);
                        }
                    }

                    long e = 0L;

                    while (e != r) {
                        if (isCancelled2()) {
                            q.clear();
                            return null;
                        }

                        // done is read before polling; it is set only after the last offer, so
                        // done together with an empty poll means the queue is truly exhausted.
                        boolean d = this.done;


                        // Without delayError a stored error goes out immediately, and any items
                        // still queued are discarded.
                        if (d && !this.delayError) {
                            Throwable ex = this.error;
                            if (ex != null) {
                                drainError(ex);
                                return null;
                            }
                        }
                        T v;

                        try {
                            // A failing poll is reported, the upstream is cancelled and the error
                            // goes to every subscriber.
                            v = q.poll();
                        } catch (Throwable ex) {
                            TaggedPair.report(ex);
                            SubscriptionHelper.cancel(this.upstream);
                            drainError(ex);
                            return null;
                        }

                        boolean empty = v == null;

                        if (d && empty) {
                           final Throwable ex = this.error;
                            if (ex != null) {
                                this.drainError(ex);
                                return null;
                            }
                            this.drainComplete();
                            return null;
                        }

                        if (empty) {
                            break;
                        }

                        // The snapshot taken at the start of the pass is used, so a subscriber
                        // that joins mid-pass starts on the next pass.
                        for (FlowSubscription<T> inner : as) {
                            if (inner.get() != Long.MIN_VALUE) {
                                inner.subscriber.onNext2(v);
                            }
                        }

                        e++;
                    }

                    // When requests are used up, the terminal state is still checked, so
                    // completion reaches subscribers that requested exactly as many items as
                    // arrived; for example, r = 0 with done set and an empty queue completes.
                    if (e == r) {
                        if (isCancelled2()) {
                            q.clear();
                            return null;
                        }

                        boolean d = done;

                        if (d && !delayError) {
                           final Throwable ex = this.error;
                            if (ex != null) {
                                this.drainError(ex);
                                return null;
                            }
                        }

                        if (d && q.isEmpty()) {
                           final Throwable ex = this.error;
                            if (ex != null) {
                                this.drainError(ex);
                                return null;
                            }
                            this.drainComplete();
                            return null;
                        }
                    }

                    // Every subscriber in the snapshot, including cancelled ones, is updated with
                    // the emitted count e through SafeObserver16.addCapped.
                    for (FlowSubscription<T> inner : as) {
                        SafeObserver16.addCapped(inner, e);
                    }

                }

                // Subtracting the handled count leaves a nonzero value if drain was called again
                // meanwhile, which forces another pass; zero ends the loop.
                missed = this.wip.addAndGet(-missed);

                if (missed != 0) {
                    if (q == null) {
                        q = queue;
                    }
                    continue outer;

                }
                break;
            } while (true);
        }
        return null;
    }
        
    case 276 : {
        if (true) {
            final Throwable e = (Throwable) os[0];
            
            // The swap to TERMINATED blocks later subscribers, which then get the stored error
            // through the add-failure path.
            for (FlowSubscription<T> inner : subscribers
                    .getAndSet(TERMINATED)) {
                if (inner.get() != Long.MIN_VALUE) {
                    inner.subscriber.onError2(e);
                }
            }
            return null;
        }
    }
        
    case 277 : {
        if (true) {
            final FlowSubscription<T> inner = (FlowSubscription<T>) os[0];

            while (true) {
                FlowSubscription<T>[] a = subscribers.get();
                // Both sentinels mean there is nothing to remove.
                if (a == TERMINATED || a == EMPTY) {
                    return null;
                }

                int n = a.length;
                int j = -1;
                for (int index = 0; index < n; index++) {
                    if (a[index] == inner) {
                        j = index;
                        break;
                    }
                }

                if (j < 0) {
                    return null;
                }

                final FlowSubscription<T>[] b;

                // Removing the last subscriber restores EMPTY. Otherwise the two halves are copied
                // around index j; for example, with n = 3 and j = 1, a[0] goes to b[0] and a[2] to
                // b[1].
                if (n == 1) {
                    b = EMPTY;
                } else {
                    b = new FlowSubscription[n - 1];
                    System.arraycopy(a, 0, b, 0, j);
                    System.arraycopy(a, j + 1, b, j, n - j - 1);
                }

                if (this.subscribers.compareAndSet(a, b)) {
                    return null;
                }
            }
        }
    }
        
    case 5281 : {
        if (true) {
            final Throwable t = (Throwable) os[0];
            
            // An error arriving after termination is handed to ErrorReportingObserver instead of
            // reaching subscribers.
            if (this.done) {
                ErrorReportingObserver.reportError(t);
                return null;
            }
            // error is written before the volatile done, so a drainer that sees done also sees the
            // error.
            this.error = t;
            this.done = true;
            this.drain9();
            return null;
        }
    }
        
    case 5295 : {
        final SubscriptionHandle2 s = (SubscriptionHandle2) os[0];
        
        // setOnce accepts only the first upstream; any later subscription is left to
        // SubscriptionHelper and the queue is not replaced.
        if (SubscriptionHelper.setOnce(this.upstream, s)) {
            if (s instanceof ConnectableSource) {
                @SuppressWarnings("unchecked")
                final IndexLookup qs = (ConnectableSource) s;

                // 3 asks for any fusion mode; 1 is synchronous, 2 is asynchronous
                int m = qs.requestFusion(3);

                // In synchronous mode the source itself is the queue and is treated as finished at
                // once, so drain pulls everything straight from it without requesting.
                if (m == 1) {
                    sourceMode = m;
                    this.queue = qs;
                    done = true;
                    this.drain9();
                    return null;
                }
                // In asynchronous mode the source is also the queue, but its items arrive over
                // time, so prefetch is requested and onNext only triggers draining.
                if (m == 2) {
                    sourceMode = m;
                    queue = qs;
                    InsertTask2.applyLimit(s, prefetch);
                    return null;
                }
            }

            // Without fusion a fresh queue of prefetch capacity is created, and prefetch items are
            // requested from upstream.
            this.queue = PasswordTextWatcher.forValue(prefetch);

            InsertTask2.applyLimit(s, prefetch);
        }
        return null;
    }
        
    case 5307 : {
        if (true) {
            // Repeated completion calls are ignored once done is set.
            if (!this.done) {
                this.done = true;
                this.drain9();
            }
            return null;
        }
    }
        
    case 5415 : {
        if (true) {
            SubscriptionHelper.cancel(this.upstream);
            // The queue is cleared only when no drain is running; the increment is never undone
            // here, so later drain calls return immediately.
            if (this.wip.getAndIncrement() == 0) {
                final TaskQueue7<T> q = this.queue;
                if (q != null) {
                    q.clear();
                }
            }
            return null;
        }
    }
    
    case 5421 : {
        if (true) {
            final Object t = os[0];
            if (done) {
                return null;
            }

            // In a fused mode the argument is not enqueued because drain polls the source queue
            // directly. A full own queue means upstream outran the prefetch, so upstream is
            // cancelled and a MissingBackpressureException is raised.
            if (sourceMode == 0 && !queue.offer((T) t)) {
                upstream.get().cancel();
                onError2(new MissingBackpressureException());
                return null;
            }
            drain9();
            return null;
        }
    }
        
    case 6409 : {
        if (true) {
                return SubscriptionHelper.isCancelled(this.upstream.get());
        }
    }
        
        
    }
    // Any code not handled here goes to the superclass's dispatch80 with the already reduced
    // value.
    return super.dispatch80(caseId, os);
 }

    public boolean add(FlowSubscription<T> inner) {
        return (Boolean) dispatch(33243, inner);
    }

    public void drainComplete() {
        dispatch(264034);
    }

    public void drainError(Throwable e) {
        dispatch(310194, e);
    }

    public void drain9() {
        dispatch(455261);
    }

    @Override
    public void drain() {
        dispatch(203235);
    }

    public void remove(FlowSubscription<T> inner) {
        dispatch(184909, inner);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        dispatch(572379, s);
    }

    @Override
    public void onNext2(T t) {
        dispatch(552723, t);
    }

    @Override
    public void onError2(Throwable t) {
        dispatch(545989, t);
    }
    
    @Override
    public void onComplete2() {
        dispatch(644925);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatch(151477);
    }

    @Override
    public void subscribeActual(Observer3<? super T> s) {
        dispatch(145258, s);
    }

    @Override
    public Object dispatch80(int i, Object ... os) {
        return this.dispatch( i,  os);
    }
}
