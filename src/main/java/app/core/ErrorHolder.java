/*
 * Extends AtomicReference<Throwable> so that one reference can report two things through an
 * int-keyed dispatcher: whether it holds ExceptionUtils.TERMINATED, and the error that
 * ExceptionUtils.errorOf builds from it. Static pass-throughs expose ExceptionUtils.terminate and
 * addError for any AtomicReference<Throwable>.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorHolder extends AtomicReference<Throwable> {
    private Object dispatch(int i, final Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // Compares by identity, so only the TERMINATED instance itself counts as disposed.
                return Boolean.valueOf(get() == ExceptionUtils.TERMINATED);
            case 2:
                return ExceptionUtils.errorOf(this);
            default:
                return null;
        }
    }

    public Object dispatch2(int i, final Object... objArr) {
        return dispatch(i, objArr);
    }

    public boolean isDisposed() {
        return ((Boolean) dispatch(600055, new Object[0])).booleanValue();
    }

    public Throwable getError() {
        return (Throwable) dispatch(138476, new Object[0]);
    }

    // ExceptionUtils' terminate and addError under the names their callers use
    public static Throwable terminate(AtomicReference<Throwable> errors) {
        return ExceptionUtils.terminate(errors);
    }

    public static boolean addError(AtomicReference<Throwable> errors, Throwable error) {
        return ExceptionUtils.addError(errors, error);
    }
}
