/*
 * Runs a wrapped Runnable once and coordinates it, without locks, with a tracking DisposableSet2
 * and an optional Future through two atomic slots inherited from AtomicReferenceArray. Each slot
 * starts with its initial value: the runner or null in one, and null or a Future in the other. A
 * compare-and-set moves it to one of the identity markers FINISHED or DISPOSED, so whichever of
 * run and drain gets there first decides the outcome and the other backs off. The public methods
 * each forward their own operation code to dispatchOp, whose switch holds the bodies.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Wraps a Runnable and allows cancelling it before or while it is
 * executed or setting a Future that should be interrupted when disposed.
 */
public final class CancellableTask extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, Drainable {

    public static final long serialVersionUid = -6120223772001106981L;

    public final Runnable task;

    public static final int RUNNER_INDEX = 0;

    public static final int FUTURE_INDEX = 1;

    /**
     * Identity marker: a slot holding it means drain settled that slot first, so run must not
     * overwrite it.
     */
    public static final Object DISPOSED = new Object();

    /**
     * Identity marker: a slot holding it has already been settled by run, so drain leaves it
     * alone.
     */
    public static final Object FINISHED = new Object();

    /**
     * Initializes the CancellableTask with the runnable to wrap and
     * the runner that is allowed to cancel this task.
     *
     * @param task   the runnable to wrap and execute
     * @param runner the parent tracking this task to remove it after
     */
    public CancellableTask(Runnable task, DisposableSet2 runner) {
        // One slot for the runner and one for the future, addressed by RUNNER_INDEX and
        // FUTURE_INDEX.
        super(2);
        this.task = task;
        // lazySet is an ordered store without a full fence. The runner is read back later through
        // get by run and drain, and the future slot stays null until setFuture.
        lazySet(RUNNER_INDEX, runner);
    }

    // The operation code, reduced by the dispatch modulus, selects the member body.
    private Object dispatchOp(int op, Object... args) {
        // Any code that reduces to none of the listed cases returns null.
        switch (op % (0x7c9f1820 ^ DispatchModulus.value())) {
            case 1: // setFuture
            {
                Future<?> f = (Future<?>) args[0];
                // A failed compareAndSet means run or drain changed the slot at the same time, so
                // the slot is read again. After run has finished, the future is dropped. After
                // drain, the future is cancelled with interruption, because nothing will cancel it
                // later.
                for (; ; ) {
                    Object o = get(FUTURE_INDEX);
                    if (o == FINISHED) {
                        return null;
                    }
                    if (o == DISPOSED) {
                        f.cancel(true);
                        return null;
                    }
                    if (compareAndSet(FUTURE_INDEX, o, f)) {
                        return null;
                    }
                }
            }
            case 517: // call
            {
                run();
                return null;
            }
            case 4085: // run
            {
                try {
                    // Throwables from the task are reported, not propagated, so the finally block
                    // below always settles both slots.
                    try {
                        task.run();
                    } catch (Throwable e) {
                        ErrorReportingObserver.reportError(e);
                    }
                } finally {
                    Object o = get(RUNNER_INDEX);

                    // A null runner, or one already DISPOSED by drain, needs no removal. The
                    // compareAndSet makes sure only one of run and drain removes this task from
                    // the runner.
                    if (o != DISPOSED && o != null) {
                        if (compareAndSet(RUNNER_INDEX, o, FINISHED)) {
                            ((DisposableSet2) o).remove(this);
                        }
                    }

                    while (true) {
                        o = get(FUTURE_INDEX);

                        // Unless drain already disposed it, the future slot becomes FINISHED, so a
                        // later setFuture ignores its future and drain skips cancelling.
                        if (o == DISPOSED || compareAndSet(FUTURE_INDEX, o, FINISHED)) {
                            break;
                        }
                    }
                }
                return null;
            }
            case 5415: // drain
            {
                while (true) {
                    Object o = get(FUTURE_INDEX);
                    // The future is cancelled at most once: only the thread whose compareAndSet
                    // swaps in DISPOSED cancels it. A null slot means no future was set yet, so a
                    // later setFuture will cancel its own.
                    if (o == FINISHED || o == DISPOSED) {
                        break;
                    }
                    if (compareAndSet(FUTURE_INDEX, o, DISPOSED)) {
                        if (o != null) {
                            ((Future<?>) o).cancel(true);
                        }
                        break;
                    }
                }

                while (true) {
                    Object o = get(RUNNER_INDEX);
                    // Mirrors run: whichever thread swaps the runner slot first removes this task
                    // from the runner. Null or a marker means there is nothing to do.
                    if (o == FINISHED || o == DISPOSED || o == null) {
                        break;
                    }
                    if (compareAndSet(RUNNER_INDEX, o, DISPOSED)) {
                        ((DisposableSet2) o).remove(this);
                        break;
                    }
                }
                return null;
            }
            case 6409: // isCancelled2
            {
                Object o = get(FUTURE_INDEX);
                // Also true after run has completed normally, since both run and drain leave a
                // marker in the future slot.
                return o == DISPOSED || o == FINISHED; // isDisposed
            }
            default:
                return null;
        }
    }

    @Override
    public Object call() {
        return dispatchOp(363187);
    }

    @Override
    public void run() {
        dispatchOp(208499);
    }

    @Override
    public void drain() {
        dispatchOp(625251);
    }

    public void setFuture(Future<?> future) {
        dispatchOp(362671, future);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatchOp(487771);
    }

    public Object dispatch(int op, Object... args) {
        // Lets callers invoke a body by raw operation code and returns whatever the selected case
        // returns.
        return dispatchOp(op, args);
    }

}
