/*
 * Wraps a Runnable as a task. On submit, it schedules the runnable right away on the given
 * scheduler, inside a RunnableWithCleanup paired with the callback, and returns the scheduler's
 * Drainable.
 */
package app.core;

public class RunnableTask2 extends TaskBase {
    public final Runnable runnable;

    public RunnableTask2(Runnable runnable) {
        this.runnable = runnable;
    }

    private Object dispatchSubmit(int i, Object... objArr) {
        int i2 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i2) {
            case 2:
                // The runnable and callback travel together, so the wrapper can reach the callback
                // when it runs.
                return ((AbstractScheduler) objArr[0]).scheduleNow(new RunnableWithCleanup(this.runnable, (ResultCallback9) objArr[1]));
            default:
                // Passes the reduced remainder, not the original selector, on to TaskBase's
                // dispatcher.
                return super.dispatch(i2, objArr);
        }
    }

    public Drainable submit(AbstractScheduler scheduler, ResultCallback9 callback) {
        return (Drainable) dispatchSubmit(204416, new Object[]{scheduler, callback});
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchSubmit(i, objArr);
    }
}
