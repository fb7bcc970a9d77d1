package app.core;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Validates requests and sets or cancels the subscription held by an {@link AtomicReference};
 * CANCELLED marks a cancelled reference. A target that is not a reference is the
 * subscription itself.
 */
public enum SubscriptionHelper implements Subscription {
    CANCELLED,
    EMPTY;

    public static final SubscriptionHelper cancelled = CANCELLED;

    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
    }

    static void cancelOf(Object s) {
        if (s instanceof SubscriptionHandle2) {
            ((SubscriptionHandle2) s).cancel();
        } else if (s instanceof Drainable) {
            ((Drainable) s).drain();
        }
    }

    @SuppressWarnings("unchecked")
    static AtomicReference<Object> ref(Object field) {
        return field instanceof AtomicReference ? (AtomicReference<Object>) field : null;
    }

    public static boolean validate(long n) {
        if (n <= 0L) {
            reportNegative(n);
            return false;
        }
        return true;
    }

    public static boolean isValidRequest(long n) {
        return validate(n);
    }

    public static boolean validRequest(long n) {
        return validate(n);
    }

    public static boolean validateRequest(long n) {
        return validate(n);
    }

    public static boolean checkRequest(long n) {
        return validate(n);
    }

    public static void reportNegative(long n) {
        ErrorReportingObserver.reportError(new IllegalArgumentException(String.valueOf(n)));
    }

    public static void reportError() {
        reportSubscriptionSet();
    }

    public static void reportSubscriptionSet() {
        ErrorReportingObserver.reportError(new IllegalStateException());
    }

    /** Lets next in when nothing was set yet; otherwise cancels next and reports it. */
    public static boolean validate(Object current, Object next) {
        if (next == null) {
            ErrorReportingObserver.reportError(new NullPointerException());
            return false;
        }
        if (current != null) {
            cancelOf(next);
            reportSubscriptionSet();
            return false;
        }
        return true;
    }

    public static boolean validateSubscription(Object current, Object next) {
        return validate(current, next);
    }

    public static boolean checkSubscription(Object current, Object next) {
        return validate(current, next);
    }

    public static boolean isValid(Object current, Object next) {
        return validate(current, next);
    }

    public static boolean compareAndSet(Object field, Object next) {
        return setOnce(field, next);
    }

    public static boolean setOnce(Object field, Object s) {
        AtomicReference<Object> r = ref(field);
        if (r == null) {
            return validate(field, s);
        }
        if (s == null) {
            ErrorReportingObserver.reportError(new NullPointerException());
            return false;
        }
        if (!r.compareAndSet(null, s)) {
            cancelOf(s);
            if (r.get() != CANCELLED) {
                reportSubscriptionSet();
            }
            return false;
        }
        return true;
    }

    public static boolean setIfEmpty(Object field, Object s) {
        return setOnce(field, s);
    }

    public static boolean replaceIfUnset(Object field, Object s) {
        return setOnce(field, s);
    }

    public static boolean replace(Object field, Object s) {
        AtomicReference<Object> r = ref(field);
        if (r == null) {
            return validate(field, s);
        }
        for (;;) {
            Object current = r.get();
            if (current == CANCELLED) {
                cancelOf(s);
                return false;
            }
            if (r.compareAndSet(current, s)) {
                return true;
            }
        }
    }

    public static boolean set(Object field, Object s) {
        AtomicReference<Object> r = ref(field);
        if (r == null) {
            return validate(field, s);
        }
        for (;;) {
            Object current = r.get();
            if (current == CANCELLED) {
                cancelOf(s);
                return false;
            }
            if (r.compareAndSet(current, s)) {
                cancelOf(current);
                return true;
            }
        }
    }

    public static boolean cancel(Object field) {
        AtomicReference<Object> r = ref(field);
        if (r == null) {
            cancelOf(field);
            return field != null;
        }
        Object current = r.get();
        if (current != CANCELLED) {
            current = r.getAndSet(CANCELLED);
            if (current != CANCELLED) {
                cancelOf(current);
                return true;
            }
        }
        return false;
    }

    public static boolean cancelSubscription(Object field) {
        return cancel(field);
    }

    public static boolean cancelAndReset(Object field) {
        return cancel(field);
    }

    public static boolean dispose(Object field) {
        return cancel(field);
    }

    public static boolean claim(Object field) {
        return cancel(field);
    }

    /** Cancels a held reference; for a subscription itself, tells whether it is the cancelled mark. */
    public static boolean terminate(Object s) {
        if (s instanceof AtomicReference) {
            return cancel(s);
        }
        return s == CANCELLED;
    }

    public static boolean isCancelled(Object s) {
        AtomicReference<Object> r = ref(s);
        return (r != null ? r.get() : s) == CANCELLED;
    }

    public static boolean isDone(Object s) {
        return isCancelled(s);
    }

    public static boolean isTerminal(Object s) {
        return isCancelled(s);
    }

    public static boolean isDisposed(Object s) {
        return isCancelled(s);
    }

    public static boolean asBoolean(Object s) {
        return isCancelled(s);
    }

    /** Sets the subscription once and hands it the requests gathered before it came. */
    public static boolean setOnce(Object field, AtomicLong requested, Object s) {
        if (setOnce(field, s)) {
            long r = requested.getAndSet(0L);
            if (r != 0L) {
                ((SubscriptionHandle2) s).request(r);
            }
            return true;
        }
        return false;
    }

    public static boolean deferredSetOnce(Object field, AtomicLong requested, Object s) {
        return setOnce(field, requested, s);
    }

    /** Requests from the held subscription, or gathers the amount until one is set. */
    public static void deferredRequest(Object field, AtomicLong requested, long n) {
        AtomicReference<Object> r = ref(field);
        Object s = r.get();
        if (s instanceof SubscriptionHandle2) {
            ((SubscriptionHandle2) s).request(n);
        } else if (validate(n)) {
            add(requested, n);
            s = r.get();
            if (s instanceof SubscriptionHandle2) {
                long k = requested.getAndSet(0L);
                if (k != 0L) {
                    ((SubscriptionHandle2) s).request(k);
                }
            }
        }
    }

    public static void requestAdd(Object field, AtomicLong requested, long n) {
        deferredRequest(field, requested, n);
    }

    /** Adds n to the requested amount, capped at Long.MAX_VALUE; returns the amount before. */
    public static long add(AtomicLong requested, long n) {
        for (;;) {
            long r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = r + n;
            if (u < 0L) {
                u = Long.MAX_VALUE;
            }
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        }
    }

    public static void requestDeferred(Object field, AtomicLong requested, long n) {
        deferredRequest(field, requested, n);
    }
}
