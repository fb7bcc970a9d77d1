package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Disposes and sets the disposable held by an {@link AtomicReference}; DISPOSED marks a
 * reference that was disposed. A target that is not a reference is the disposable itself.
 */
public enum DisposableHelper implements Disposable {
    DISPOSED;

    public static final DisposableHelper TERMINATED = DISPOSED;
    public static final DisposableHelper DONE = DISPOSED;
    public static final DisposableHelper INSTANCE = DISPOSED;
    public static final DisposableHelper DRAINED = DISPOSED;

    @Override
    public void drain() {
    }

    @Override
    public boolean isCancelled2() {
        return true;
    }

    static void disposeOf(Object d) {
        if (d instanceof Drainable) {
            ((Drainable) d).drain();
        } else if (d instanceof SubscriptionHandle2) {
            ((SubscriptionHandle2) d).cancel();
        }
    }

    @SuppressWarnings("unchecked")
    static AtomicReference<Object> ref(Object field) {
        return field instanceof AtomicReference ? (AtomicReference<Object>) field : null;
    }

    public static boolean isDisposed(Object d) {
        AtomicReference<Object> r = ref(d);
        return (r != null ? r.get() : d) == DISPOSED;
    }

    public static boolean isDisposed2(Object d) {
        return isDisposed(d);
    }

    public static boolean isTerminated(Object d) {
        return isDisposed(d);
    }

    public static boolean set(Object field, Object d) {
        AtomicReference<Object> r = ref(field);
        if (r == null) {
            return validate(field, d);
        }
        for (;;) {
            Object current = r.get();
            if (current == DISPOSED) {
                disposeOf(d);
                return false;
            }
            if (r.compareAndSet(current, d)) {
                disposeOf(current);
                return true;
            }
        }
    }

    public static boolean setDisposable(Object field, Object d) {
        return set(field, d);
    }

    public static boolean assign(Object field, Object d) {
        return set(field, d);
    }

    public static boolean setOnce(Object field, Object d) {
        AtomicReference<Object> r = ref(field);
        if (r == null) {
            return validate(field, d);
        }
        if (d == null) {
            ErrorReportingObserver.reportError(new NullPointerException());
            return false;
        }
        if (!r.compareAndSet(null, d)) {
            disposeOf(d);
            if (r.get() != DISPOSED) {
                reportDisposableSet();
            }
            return false;
        }
        return true;
    }

    public static boolean replace(Object field, Object d) {
        AtomicReference<Object> r = ref(field);
        if (r == null) {
            return validate(field, d);
        }
        for (;;) {
            Object current = r.get();
            if (current == DISPOSED) {
                disposeOf(d);
                return false;
            }
            if (r.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    public static boolean replaceDisposable(Object field, Object d) {
        return replace(field, d);
    }

    public static boolean dispose(Object field) {
        AtomicReference<Object> r = ref(field);
        if (r == null) {
            disposeOf(field);
            return field != null;
        }
        Object current = r.get();
        if (current != DISPOSED) {
            current = r.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                disposeOf(current);
                return true;
            }
        }
        return false;
    }

    public static boolean complete(Object field) {
        return dispose(field);
    }

    /** Lets next in when nothing was set yet; otherwise disposes next and reports it. */
    public static boolean validate(Object current, Object next) {
        if (next == null) {
            ErrorReportingObserver.reportError(new NullPointerException());
            return false;
        }
        if (current != null) {
            disposeOf(next);
            reportDisposableSet();
            return false;
        }
        return true;
    }

    public static boolean compareAndSet(Object current, Object next) {
        return validate(current, next);
    }

    public static boolean check(Object current, Object next) {
        return validate(current, next);
    }

    public static boolean compareAndSwap(Object current, Object next) {
        return validate(current, next);
    }

    public static boolean replaceIfEmpty(Object current, Object next) {
        return validate(current, next);
    }

    public static boolean setIfEmpty(Object field, Object d) {
        return setOnce(field, d);
    }

    public static boolean setIfAbsent(Object field, Object d) {
        return setOnce(field, d);
    }

    public static boolean trySet(Object field, Object d) {
        AtomicReference<Object> r = ref(field);
        if (!r.compareAndSet(null, d)) {
            if (r.get() == DISPOSED) {
                disposeOf(d);
            }
            return false;
        }
        return true;
    }

    public static void reportDisposableSet() {
        ErrorReportingObserver.reportError(new IllegalStateException());
    }

    public static boolean drain(Object field) {
        return dispose(field);
    }

    public static boolean isDrained(Object d) {
        return isDisposed(d);
    }

    public static boolean add(Object field, Object d) {
        return set(field, d);
    }

    public static boolean setResource(Object field, Object d) {
        return set(field, d);
    }
}
