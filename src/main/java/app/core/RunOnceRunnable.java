/*
 * Runs a wrapped action unless disposed, using its own AtomicBoolean value as the disposed flag.
 * Only the disposal branch sets the flag, so running does not by itself prevent a later run. Calls
 * go through dispatch by code number.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RunOnceRunnable extends AtomicBoolean implements Runnable, Disposable {

    public final Runnable action;

    /**
     * @param action the task to run unless this has been disposed
     */
    public RunOnceRunnable(Runnable action) {
        this.action = action;
    }

    public Object dispatch(int code, Object... args) {
        int key = KeyProvider2.nextInt3();
        int token = code % (0x7c9f1820 ^ key);
        switch (token) {
            case 4085:
                // A set flag skips the action entirely.
                if (get()) {
                    return null;
                }
                action.run();
                return null;
            case 5415:
                // lazySet makes the flag visible eventually rather than at once, so a run racing
                // with disposal may still call the action.
                lazySet(true);
                return null;
            case 6409:
                return get();
        }
        return null;
    }

    @Override
    public void run() {
        dispatch(353567);
    }

    @Override
    public void drain() {
        dispatch(585687);
    }

    @Override
    public boolean isCancelled2() {
        return (boolean) dispatch(527335);
    }

    @Override
    public Object dispatch80(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
