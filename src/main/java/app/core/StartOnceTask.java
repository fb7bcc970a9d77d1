/*
 * Runs a subclass's runOnMainThread at most once, on the Android main thread, when drain triggers
 * it. isCancelled2 reports whether that start has happened.
 */
package app.core;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("All")
public abstract class StartOnceTask implements Drainable {
    public final AtomicBoolean started = new AtomicBoolean();

    private Object dispatchLocal(int vc, Object... a) {
        switch (vc % (0x7c9f1820 ^ DispatchSeed.nextInt3())) {
            case 5415: {
                // compareAndSet lets only the first call through, even when threads race; later
                // calls do nothing.
                if (started.compareAndSet (false, true)) {
                    // On the main looper the work runs inline. Otherwise a CallbackTask2 wrapping
                    // this task goes to the main scheduler, so runOnMainThread may run after drain
                    // returns.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        runOnMainThread();
                    } else {
                        SchedulersHolder.getMainScheduler().execute(new CallbackTask2(this));
                    }
                }
                break;
            }
            case 6409: {
                // True once the task has been started, whether or not runOnMainThread has
                // finished.
                return started.get();
            }
        }
        return null;
    }

    @Override
    public final void drain() {
        dispatchLocal(84543);
    }

    public abstract void runOnMainThread();

    @Override
    public final boolean isCancelled2() {
        return (boolean) dispatchLocal(435019);
    }

    public Object dispatch(int vc, Object... a) {
        return dispatchLocal(vc, a);
    }
}
