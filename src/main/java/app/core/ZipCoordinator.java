/*
 * Runs one inner ResultObserver6 per source and keeps each source's latest value in a shared slot
 * array. Once every slot is filled, each new value queues a snapshot, and a zipper turns each
 * snapshot into a downstream item. The inherited integer counts pending work: only the caller that
 * raises it from zero drains the queue, and the others just increment it so the running drain
 * loops again. Termination checks run before and during draining. An error is sent at once, or
 * only after the queue empties when delayErrors is set.
 */
package app.core;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Coordinates the inner observers of several sources and combines their latest values.
 *
 * @param <T> the type of the source values
 * @param <R> the result type of the zipper
 */
public final class ZipCoordinator<T, R> extends AtomicInteger implements Disposable {

    /**
     * Number of slots filled at least once. When it equals values.length, snapshots start being
     * queued.
     */
    public int produced;

    public volatile boolean cancelled;

    public volatile boolean done;

    /**
     * Counts sources that have finished, marked by a null arrival. When it reaches values.length,
     * the coordinator is done.
     */
    public int remaining;

    public final CompositeError errors;

    public final Observer<? super R> downstream;

    public final Function<? super Object[], ? extends R> zipper;

    public final boolean delayErrors;

    /**
     * Latest value per source index, guarded by synchronized(this). Snapshots are clones, so later
     * writes never change queued ones.
     */
    public final T[] values;

    public final ResultObserver6<T, R>[] subscribers;

    /**
     * Holds pairs: an inner observer followed by its snapshot, offered together by offerPair and
     * read back with two polls.
     */
    public final ConcurrentArrayQueue<Object> queue;

    public ZipCoordinator(Observer<? super R> downstream, Function<? super Object[], ? extends R> zipper, int size, int prefetch, boolean delayErrors) {
        this.errors = new CompositeError();
        this.downstream = downstream;
        this.zipper = zipper;
        this.delayErrors = delayErrors;
        // One slot and one inner observer per source, so size must match the number of sources
        // passed to subscribe.
        values = (T[]) new Object[size];
        subscribers = new ResultObserver6[size];
        queue = new ConcurrentArrayQueue<>(prefetch);
    }

    public Object dispatch(int opcode, Object ... args) {
        switch (opcode % (0x7c9f1820 ^ DispatchKey.get())) {
        case 1:
            {
                ConcurrentArrayQueue<?> q = (ConcurrentArrayQueue<?>) args[0];

                // The queue is cleared first, and then every inner upstream is disposed so no
                // further values arrive.
                clearQueue(q);
                for (ResultObserver6<T, R> rs : subscribers) {
                    DisposableHelper.dispose(rs.upstream);
                }
                break;
            }

        case 2:
            {
                boolean d = (Boolean) args[0];
                boolean empty = (Boolean) args[1];
                Observer<?> a = (Observer<?>) args[2];
                ConcurrentArrayQueue<?> q = (ConcurrentArrayQueue<?>) args[3];
                boolean delayErrors = (Boolean) args[4];

                // A true result tells the drain loop to stop because a terminal signal has been
                // handled or the coordinator was cancelled.
                if (cancelled){
                    cancelAll(q);
                    return true;
                } else {
                    if (d) {
                        // With delayErrors, termination waits for an empty queue and then sends
                        // the collected error if there is one, else completes.
                        if (delayErrors) {
                            if (empty) {
                                clearQueue(queue);
                                Throwable e = ErrorHolder.terminate(errors);
                                if (e != null) {
                                    a.onError3(e);
                                } else {
                                    a.onComplete();
                                }
                                return true;
                            }
                        } else {
                            // Without delayErrors, a pending error is sent at once, even with
                            // snapshots still queued, after cancelling everything. Completion
                            // still waits for an empty queue.
                            Throwable e = errors.get();
                            if (e != null) {
                                cancelAll(q);
                                a.onError3(ErrorHolder.terminate(errors));
                                return true;
                            } else {
                                if (empty) {
                                    clearQueue(queue);
                                    a.onComplete();
                                    return true;
                                }
                            }
                        }
                    }
                    return false;
                }
            }

        case 3:
            {
                ConcurrentArrayQueue<?> q = (ConcurrentArrayQueue<?>) args[0];
                // The slots are cleared under the same lock the value case uses, while the queue
                // is cleared outside it.
                synchronized (this) {
                    Arrays.fill(values, null);
                }
                q.clear();
                break;
            }

        case 4:
            {
                T t = (T) args[0];
                int index = (Integer) args[1];
                ResultObserver6<T, R> rs = subscribers[index];
                boolean hasFullPublishers;
                synchronized (this) {
                    if (cancelled){
                        return null;
                    }

                    int size = values.length;

                    // o is the slot's previous value. produced goes up whenever the slot was still
                    // empty, even if t is null.
                    T o = this.values[index];
                    int p = produced;
                    if (o == null) {
                        p++;
                        produced = p;
                    }

                    int r = this.remaining;

                    // A null t marks that source as finished. The slot keeps its last value.
                    if (t == null){
                        r++;
                        remaining = r;
                    } else {
                        values[index] = t;
                    }

                    hasFullPublishers = p == size;

                    // The coordinator is done when every source has finished, or when a source
                    // finishes before supplying any value, since no full snapshot can then form.
                    if (r == size || t == null && o == null) {
                        this.done = true;
                    } else if (t != null && hasFullPublishers) {
                        // Example with two sources: A in slot 0 then B in slot 1 queues [A, B]. A
                        // later C in slot 0 queues [C, B].
                        queue.offerPair(rs, values.clone());
                    } else if (t == null && errors.get() != null) {
                        done = true;
                    }
                }

                // While slots are still missing there is nothing to emit, but a finishing source
                // always drains so termination is noticed.
                if (!hasFullPublishers && t != null) {
                    return null;
                }
                drain();
                break;
            }

        case 5:
            {
                // A caller that finds the counter above zero only increments it. The running drain
                // will see that through missed.
                if (getAndIncrement() == 0){
                    ConcurrentArrayQueue<Object> q = queue;
                    Observer<? super R> a = downstream;
                    boolean delayErrors = this.delayErrors;

                    // When the queue runs dry, missed is subtracted from the counter. A nonzero
                    // result means other callers arrived meanwhile, so draining repeats, and zero
                    // means it stops.
                    int missed = 1;
                    while (!checkTerminated(done, q.isEmpty(), a, q, delayErrors)) {
                        for (;;) {
                            boolean d = done;
                            ResultObserver6<T, R> rs = (ResultObserver6<T, R>) q.poll();
                            boolean empty = rs == null;

                            if (checkTerminated(d, empty, a, q, delayErrors)) {
                                return null;
                            }

                            if (empty) {
                                missed = addAndGet(-missed);
                                if (missed == 0) {
                                    return null;
                                }
                                break;
                            }
                            // The second poll returns the snapshot queued right after the inner
                            // observer.
                            Object[] values = (Object[]) q.poll();

                            Throwable error;
                            zip: {
                                Object result;
                                try {
                                    result = zipper.apply(values);
                                } catch (Throwable ex) {
                                    error = ex;
                                    break zip;
                                }
                                String message = StringDecoder4.decodeText("", (short)(IntProvider.nextInt() ^ 0xffffedea));
                                Object checked;
                                try {
                                    checked = NullChecks.requireNonNull(result, message);
                                } catch (Throwable ex) {
                                    error = ex;
                                    break zip;
                                }
                                a.onNext((R) checked);
                                // After a successful emit the loop moves on to the next pair,
                                // skipping the error path.
                                continue;
                            }
                            // Reached when the zipper threw or returned null. cancelled is set
                            // before cancelAll, so concurrent value arrivals return early.
                            ErrorReporter3.report(error);
                            cancelled = true;
                            cancelAll(q);
                            a.onError3(error);
                            return null;
                        }
                    }
                }
                break;
            }

        case 6:
            {
                ObservableSource<? extends T>[] sources = (ObservableSource<? extends T>[]) args[0];
                ResultObserver6<T, R>[] rs = subscribers;

                int len = rs.length;
                // Each inner observer gets its own index, so its values land in the matching slot.
                for (int i = 0; i < len; i++) {
                    rs[i] = new ResultObserver6<>(this, i);
                }
                // The counter is reset and downstream receives this object before any source is
                // subscribed. Downstream can therefore cancel mid-loop, and the loop checks for
                // that before each source.
                lazySet(0);
                downstream.onSubscribe(this);

                for (int i = 0; i < len; i++) {
                    if (cancelled){
                        return null;
                    }
                    sources[i].subscribe(rs[i]);
                }
                break;
            }

        case 5415:
            {
                // Only the first cancellation acts. cancelAll runs here only if the counter was
                // zero, meaning no drain currently holds it.
                if (!cancelled) {
                    cancelled = true;
                    if (getAndIncrement() == 0) {
                        cancelAll(queue);
                    }
                }
                break;
            }

        case 6409:
            return cancelled;

        default:
            return null;
        }
        return null;
    }

    public void clearQueue(
        ConcurrentArrayQueue<?> q
    ) {
        dispatch(422019, q);
    }

    @Override
    public void dispose(
    ) {
        dispatch(71355);
    }

    public void subscribe(
        ObservableSource<? extends T>[] sources
    ) {
        dispatch(593466, new Object[]{sources});
    }

    public void cancelAll(
        ConcurrentArrayQueue<?> q
    ) {
        dispatch(560491, q);
    }

    public boolean checkTerminated(
        boolean d,
        boolean empty,
        Observer<?> a,
        ConcurrentArrayQueue<?> q,
        boolean delayErrors
    ) {
        return (Boolean) dispatch(329702, d, empty, a, q, delayErrors);
    }

    public void drain(
    ) {
        dispatch(520931);
    }

    @Override
    public boolean isCancelled2(
    ) {
        return (Boolean) dispatch(586681);
    }

    public Object invoke(int opcode, Object...args) {
        return dispatch(opcode, args);

    }

    public void innerNext(
        T t,
        int index
    ) {
        dispatch(184636, t, index);

    }
}
