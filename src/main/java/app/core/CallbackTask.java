/*
 * Runs as a background-executor task that carries a context object and an event string. When
 * executed, it passes both to ContextTask.forwardString, and any throwable goes to the thread's
 * default uncaught-exception handler instead of escaping into the executor. A static helper
 * measures time since MonotonicClock.startNanos and combines it with the caller's value through
 * ValueUtils.compute. Calls pass through integer-coded switch methods, and the case is chosen by
 * the remainder of the code against a divisor derived at runtime from RandomSeeds.nextInt3().
 */
package app.core;

import org.androidannotations.api.BackgroundExecutor;

public class CallbackTask extends BackgroundExecutor.Task {
    public final ContextTask context;
    public final String tag;

    /**
     * The id, delay and serial values go unchanged to the executor's Task. The eventType is kept
     * as tag and later sent with context to forwardString.
     */
    public CallbackTask(ContextTask context, String id, long delay, String serial, String eventType) {
        super(id, delay, serial);
        this.context = context;
        this.tag = eventType;
    }

    public static long elapsedNanos(long timeNanos) {
        return (Long) computeElapsed(296744, timeNanos);
    }

    public static Object computeElapsed(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 14:
                long j = (Long) args[0];
                MonotonicClock monotonicClock = MonotonicClock.INSTANCE;
                // Subtracts the clock's recorded start from the current System.nanoTime reading,
                // then hands that span and the caller's value to ValueUtils.compute.
                return ValueUtils.compute(System.nanoTime() - MonotonicClock.startNanos, j);
            default:
                return null;
        }
    }

    private Object runSafely(int code, Object... args) {
        int index = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 1:
                try {
                    ContextTask.forwardString(this.context, this.tag);
                } catch (Throwable th) {
                    // Reporting through the default handler surfaces the failure on the current
                    // thread rather than leaving it inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
                }
                return null;
            default:
                return null;
        }
    }

    @Override // org.androidannotations.api.BackgroundExecutor.Task
    public void execute() {
        // The result is ignored, so execute has an effect only when the computed remainder selects
        // the forwarding case.
        runSafely(342889);
    }

    public Object dispatch(int code, Object... args) {
        return runSafely(code, args);
    }
}
