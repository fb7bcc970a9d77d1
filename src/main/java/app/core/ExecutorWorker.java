/*
 * Serializes Runnables onto a wrapped Executor so that at most one drain loop runs at a time,
 * counted by the shared wip counter. scheduleNow enqueues a run-once task and submits this worker
 * to the executor only when wip goes from 0 to 1; run then polls and runs queued tasks until the
 * counter settles back to zero. scheduleDelayed sends delayed work to the executor's own
 * scheduling when it is a ScheduledExecutorService, otherwise to a default scheduler, and tracks
 * each pending task in composite. drain sets the terminated flag, which the loop, both schedule
 * paths and isCancelled2 all read. The static dispatch also holds two collection helpers, an
 * indexed flat-map into a target collection and a reversal to a list.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Worker that queues submitted tasks and drains them one at a time on a wrapped Executor.
 */
public final class ExecutorWorker extends AbstractScheduler implements Runnable {

    /**
     * Pending immediate tasks. They are added by scheduleNow and consumed only inside run, and
     * they are cleared wherever termination is seen.
     */
    public final TaskQueue6<Runnable> queue;
    public final Executor executor;
    /**
     * Holds the cancellable wrappers of delayed tasks so that drain can cancel all of them in a
     * single call.
     */
    public final CompositeDisposable2 composite = new CompositeDisposable2();
    /**
     * Counts scheduleNow requests that run has not yet accounted for. A value of 0 means no drain
     * loop is active or pending on the executor.
     */
    public final AtomicInteger wip = new AtomicInteger();

    /**
     * Volatile so that a drain or a rejected submission on one thread stops loops and scheduling
     * on other threads.
     */
    public volatile boolean terminated;

    /**
     * Wraps the given Executor instance.
     *
     * @param executor the Executor instance to wrap, not null (not verified)
     */
    public ExecutorWorker(Executor executor) {
        this.executor = executor;
        this.queue = new TaskQueue6<Runnable>();
    }

    public static Object dispatchStatic(int code, Object... args) {
        Collection collection;
        // The code is reduced modulo a value mixed from RandomSeeds.nextInt3(), and the remainder
        // selects the helper. Unmatched remainders return null.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Flat-maps the int array with its position. Each element and its index go to
            // transform, and every element of the returned Iterable is added to collection, which
            // is then returned.
            case 6: {
                int[] values = (int[]) args[0];
                collection = (Collection) args[1];
                IndexedTransform transform = (IndexedTransform) args[2];
                short s = (short) (Sequence.nextInt() ^ 0xffffcd82);
                int seed = Sequence.nextInt();
                Preconditions2.checkNotNull(values,
                        StringDecoder.decode("", s, (short) ((seed | 0xffff8c90) & (~seed | ~-29552))));
                int seed2 = SeedSource.next();
                short s1 = (short) ((seed2 | 0xffffc16f) & (~seed2 | ~-16017));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    chars[count] = codec.decodeStep(codec.encodeStep(c) - (s1 ^ count));
                    // count += 1, written as a carry loop
                    int carry = 1;
                    while (carry != 0) {
                        int sum = count ^ carry;
                        carry = (count & carry) << 1;
                        count = sum;
                    }
                }
                Preconditions2.checkNotNull(collection, new String(chars, 0, count));
                int seed3 = KeySeed.next();
                short s2 = (short) (~19310 & seed3 | ~seed3 & 0x4b6e);
                int seed4 = KeySeed.next();
                short s3 = (short) (~30191 & seed4 | ~seed4 & 0x75ef);
                int[] chars2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int c = reader2.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int step = codec.encodeStep(c);
                    short[] table = JsonMapAccessor.decodeTable;
                    short key = table[count2 % table.length];
                    int doubled = s2;
                    int carry = s2;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    int mask = key ^ doubled + count2 * s3;
                    chars2[count2] = codec.decodeStep((mask & step) + (mask | step));
                    count2++;
                }
                Preconditions2.checkNotNull(transform, new String(chars2, 0, count2));
                int length = values.length;
                int i = 0;
                int index = 0;
                // index is always one ahead of the previous element, because the carry loop adds
                // 1. For the array [7, 9], transform sees (0, 7) and then (1, 9).
                while (i < length) {
                    int value = IntWrapper.of(values[i]);
                    int carry = 1;
                    int next = index;
                    while (carry != 0) {
                        int sum = next ^ carry;
                        carry = (next & carry) << 1;
                        next = sum;
                    }
                    CollectionsUtil.addAll(collection, (Iterable) transform.apply(index, IntWrapper.box(value)));
                    // (i & 1) + (i | 1) equals i + 1, so every element is visited once, in order.
                    i = (i & 1) + (i | 1);
                    index = next;
                }
                break;
            }
            case 7: {
                Iterable iterable = (Iterable) args[0];
                short s = (short) (KeySeed.next() ^ 0x3f1c);
                int seed = KeySeed.next();
                Preconditions2.checkNotNull(iterable,
                        TextDecoder.decode("", s, (short) ((seed | 0x6377) & (~seed | ~25463))));
                // Collections with zero or one element are already in reversed order, so they take
                // the ListConversions.toList path without a reversal.
                if (iterable instanceof Collection && ((Collection) iterable).size() <= 1) {
                    collection = ListConversions.toList(iterable);
                    break;
                }
                // Longer or non-Collection inputs are reversed in place by ListReversal.reverse
                // after conversion, so [a, b, c] comes back as [c, b, a].
                List list = MutableLists.toMutableList(iterable);
                collection = list;
                ListReversal.reverse(list);
                break;
            }
            default:
                return null;
        }
        return collection;
    }

    public static final Collection flatMapIndexedTo(int[] values, Collection collection, IndexedTransform transform) {
        return (Collection) dispatchStatic(540714, values, collection, transform);
    }

    public static final List reversed(Iterable iterable) {
        return (List) dispatchStatic(441805, iterable);
    }

    @Override
    public boolean isCancelled2() {
        return terminated;
    }

    @Override
    public void run() {
        TaskQueue6<Runnable> q = queue;
        // missed is the share of wip this loop has already accounted for. The first pass owns the
        // single increment that caused the executor submission.
        int missed = 1;

        for (;;) {

            for (;;) {
                // Termination is checked before each poll and after each task. A drain that
                // arrives during a task therefore stops the loop before the next task and empties
                // the queue.
                if (terminated) {
                    q.clear();
                    return;
                }

                Runnable r = q.poll();
                if (r == null) {
                    break;
                }

                r.run();

                if (terminated) {
                    q.clear();
                    return;
                }
            }

            if (terminated) {
                q.clear();
                return;
            }

            // Subtracts what this pass handled. If scheduleNow ran during the pass, the result is
            // nonzero and the loop drains again. Example: wip is 3 after two extra submissions,
            // addAndGet(-1) gives 2, and the next pass with missed 2 brings it to 0.
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    @Override
    public Drainable scheduleNow(Runnable action) {
        if (terminated) {
            return CompletedFutures.COMPLETED;
        }

        Runnable decorated = TokenListener.wrapRunnable(action);

        RunOnceRunnable task = new RunOnceRunnable(decorated);

        queue.offer(task);
        // Only the caller that moves wip from 0 submits this worker. Later callers rely on the
        // active loop to see their task.
        if (wip.getAndIncrement() == 0) {
            try {
                executor.execute(this);
            } catch (RejectedExecutionException ex) {
                // A rejected submission leaves no loop to run the queue. The worker therefore
                // terminates, drops pending tasks and reports the error instead of returning a
                // task that would never run.
                terminated = true;
                queue.clear();
                ErrorReportingObserver.reportError(ex);
                return CompletedFutures.COMPLETED;
            }
        }

        // The returned RunOnceRunnable is the same object that was queued, so the caller's handle
        // refers to the pending task.
        return task;
    }

    @Override
    public Drainable scheduleDelayed(Runnable action, long delayTime, TimeUnit unit) {
        // Zero or negative delays are treated as immediate and go through the queue like any other
        // scheduleNow call.
        if (delayTime <= 0L) {
            return scheduleNow(action);
        }

        if (terminated) {
            return CompletedFutures.COMPLETED;
        }

        // complete wraps first and is handed out before the scheduled task exists. first is filled
        // with ds by the replace call below, once the future is attached.
        DisposableRef first = new DisposableRef();
        DisposableRef complete = new DisposableRef(first);

        Runnable decorated = TokenListener.wrapRunnable(action);

        ScheduledTask2 sr = new ScheduledTask2(this, complete, decorated);
        CancellableTask ds = new CancellableTask(sr, composite);
        // Registering ds in composite before scheduling lets drain cancel the task even while it
        // is still waiting out its delay.
        composite.add(ds);

        Executor ex = executor;
        // A plain Executor has no way to delay work, so the other branch takes the delay from
        // ExecutorBackedScheduler.defaultScheduler and adapts its Drainable into a future through
        // BatteryFuture.
        if (ex instanceof ScheduledExecutorService) {
            try {
                java.util.concurrent.Future<?> f = ((ScheduledExecutorService)ex).schedule((Callable<Object>)ds, delayTime, unit);
                ds.setFuture(f);
            } catch (RejectedExecutionException ex2) {
                terminated = true;
                ErrorReportingObserver.reportError(ex2);
                return CompletedFutures.COMPLETED;
            }
        } else {
            Drainable f = ExecutorBackedScheduler.defaultScheduler.schedule2(ds, delayTime, unit);
            ds.setFuture(new BatteryFuture(f));
        }

        // This step links the returned handle to ds only after setFuture has run on either branch.
        DisposableHelper.replace(first, ds);

        return complete;
    }

    @Override
    public void drain() {
        if (!terminated) {
            // The guard makes drain idempotent, so repeated calls do not cancel or increment
            // again.
            terminated = true;

            composite.drain();

            // If wip was 0, no loop is active, so the queue is cleared here. Otherwise the running
            // loop sees terminated and clears it. The increment also leaves wip nonzero, so no
            // later scheduleNow submits a new loop.
            if (wip.getAndIncrement() == 0) {
                queue.clear();
            }
        }
    }

    private Object dispatchInstance(int code, Object... args) {
        int op = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 2:
                return scheduleNow((Runnable) args[0]);
            case 3:
                return scheduleDelayed((Runnable) args[0], (Long) args[1], (TimeUnit) args[2]);
            case 4085:
                run();
                return null;
            case 5415:
                drain();
                return null;
            case 6409:
                return terminated;
            // Remainders not handled here are passed as the already-reduced op to the superclass
            // dispatch.
            default:
                return super.dispatch(op, args);
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }

}
