/*
 * Wraps a Runnable with a disposed flag and an owning scheduler, so the task is skipped once
 * disposed. It also adds a static floor-modulus helper for short divisors. Each public method
 * forwards a fixed opcode to a private dispatch, which picks its branch from the remainder of that
 * opcode against 0x7c9f1820 XOR a RandomSeeds value.
 */
package app.core;

public class CancellableRunnable implements Runnable, Drainable {

    public final Runnable task;

    public final AbstractScheduler scheduler;

    /**
     * Volatile so that a disposal on one thread is seen by a run on another; the check before
     * running is not atomic with the run itself.
     */
    public volatile boolean disposed;

    public CancellableRunnable(Runnable run, AbstractScheduler scheduler) {
        this.task = run;
        this.scheduler = scheduler;
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                if (!disposed) {
                    try {
                        task.run();
                    } catch (Throwable ex) {
                        TaggedPair.report(ex);
                        scheduler.drain();
                        throw ErrorSupport.wrapRuntime(ex);
                    }
                }
                break;
            case 5415:
                // The flag is set before the scheduler is drained.
                disposed = true;

                scheduler.drain();
                break;
            case 6409:
                return disposed;
        }
        return null;
    }

    @Override
    public void run() {
        dispatch(459071);
    }

    @Override
    public void drain() {
        dispatch(605469);
    }

    @Override
    public boolean isCancelled2() {
        // The cast unboxes the dispatch result, so a remainder that matches no case yields null
        // and throws NullPointerException.
        return (Boolean) dispatch(500959);
    }

    @Override
    public Object dispatchIndexed(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                long x = (Long) args[0];
                long y = ((Short) args[1]).shortValue();

                {
                    // floor modulus: y is added when the remainder is non-zero and its sign differs from y's
                    long r = x % y;
                    long sign = ((r ^ y) & -1L - (-1L - -r & -1L - r)) >> 63;
                    // y + sign - (y | sign) equals y & sign, so adjust is y when sign is -1 and 0
                    // otherwise.
                    long adjust = y + sign - (y | sign);
                    // The sum (r & adjust) + (r | adjust) equals r + adjust. Example: x = -7, y =
                    // 3 gives r = -1, the signs differ, adjust = 3, and the result is 2; x = 7
                    // gives r = 1, adjust 0, result 1.
                    return (short) (int) ((r & adjust) + (r | adjust));
                }
        }
        return null;
    }

    public static final short mod(long x, short y) {
        // A y of 0 makes the remainder throw ArithmeticException.
        return (Short) dispatchStatic(79130, x, y);
    }
}
