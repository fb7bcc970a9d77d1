package app.core;

import java.io.Serializable;

/**
 * Signals stored as plain objects in queues and references: a value stands for itself,
 * COMPLETE for completion, an {@link ErrorNotification} for an error and a
 * {@link SubscriptionNotification} for a subscription. Also hands a signal to whichever
 * observer type receives it.
 */
public final class Notification2<T> {
    public static final Notification2<Object> COMPLETE = new Notification2<>();
    public static final Notification2<Object> DEFAULT = COMPLETE;

    private Notification2() {
    }

    static final class ErrorNotification implements Serializable {
        final Throwable e;

        ErrorNotification(Throwable e) {
            this.e = e;
        }

        @Override
        public String toString() {
            return String.valueOf(e);
        }
    }

    static final class SubscriptionNotification implements Serializable {
        final Object upstream;

        SubscriptionNotification(Object upstream) {
            this.upstream = upstream;
        }
    }

    public static Object complete() {
        return COMPLETE;
    }

    public static Object completed() {
        return COMPLETE;
    }

    public static Object completeValue() {
        return COMPLETE;
    }

    public static Object value() {
        return COMPLETE;
    }

    public static Object empty() {
        return COMPLETE;
    }

    public static Object error(Throwable e) {
        return new ErrorNotification(e);
    }

    public static Object errorSignal(Throwable e) {
        return error(e);
    }

    public static Object failure(Throwable e) {
        return error(e);
    }

    public static Object wrap(Throwable e) {
        return error(e);
    }

    public static <T> Object next(T value) {
        return value;
    }

    public static <T> Object nextSignal(T value) {
        return value;
    }

    public static <T> Object createValue(T value) {
        return value;
    }

    public static Object wrap(Object value) {
        return value;
    }

    public static Object subscription(Object upstream) {
        return new SubscriptionNotification(upstream);
    }

    public static Object subscriptionOf(Object upstream) {
        return subscription(upstream);
    }

    public static Object swap(Object upstream) {
        return subscription(upstream);
    }

    public static Object subscription() {
        return subscription(SubscriptionHelper.CANCELLED);
    }

    public static Object subscribeSignal() {
        return subscription();
    }

    public static boolean isComplete(Object o) {
        return o == COMPLETE;
    }

    public static boolean isError(Object o) {
        return o instanceof ErrorNotification;
    }

    public static boolean isSubscription(Object o) {
        return o instanceof SubscriptionNotification;
    }

    public static boolean isValue(Object o) {
        return o != COMPLETE && !isError(o) && !isSubscription(o);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getValue(Object o) {
        return (T) o;
    }

    public static <T> T unwrap(Object o) {
        return getValue(o);
    }

    public static Throwable getError(Object o) {
        return ((ErrorNotification) o).e;
    }

    /** Hands the stored signal to the observer; true when it was a terminal one. */
    public static boolean accept(Object o, Object observer) {
        if (o == COMPLETE) {
            signalComplete(observer);
            return true;
        }
        if (o instanceof ErrorNotification) {
            signalError(observer, ((ErrorNotification) o).e);
            return true;
        }
        if (o instanceof SubscriptionNotification) {
            signalSubscribe(observer, ((SubscriptionNotification) o).upstream);
            return false;
        }
        signalNext(observer, o);
        return false;
    }

    public static boolean emit(Object o, Object observer) {
        return accept(o, observer);
    }

    public static boolean shouldStop(Object o, Object observer) {
        return accept(o, observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void signalNext(Object observer, Object value) {
        if (observer instanceof Observer3) {
            ((Observer3) observer).onNext2(value);
        } else if (observer instanceof Subscriber2) {
            ((Subscriber2) observer).onNext(value);
        } else if (observer instanceof Subscriber3) {
            ((Subscriber3) observer).onNext(value);
        } else if (observer instanceof Observer2) {
            ((Observer2) observer).onNext(value);
        } else if (observer instanceof ResultObserver4) {
            ((ResultObserver4) observer).onSuccess(value);
        } else if (observer instanceof ResultCallback11) {
            ((ResultCallback11) observer).onSuccess(value);
        } else if (observer instanceof Observer) {
            ((Observer) observer).onNext(((Number) value).longValue());
        }
    }

    static void signalError(Object observer, Throwable e) {
        if (observer instanceof Observer3) {
            ((Observer3<?>) observer).onError2(e);
        } else if (observer instanceof Subscriber2) {
            ((Subscriber2<?>) observer).onError3(e);
        } else if (observer instanceof Subscriber3) {
            ((Subscriber3<?>) observer).onError(e);
        } else if (observer instanceof Observer2) {
            ((Observer2<?>) observer).onError(e);
        } else if (observer instanceof ResultObserver4) {
            ((ResultObserver4<?>) observer).onError(e);
        } else if (observer instanceof ResultCallback9) {
            ((ResultCallback9) observer).onError(e);
        } else if (observer instanceof ResultCallback11) {
            ((ResultCallback11<?>) observer).onError(e);
        } else if (observer instanceof Observer) {
            ((Observer) observer).onError(e);
        } else {
            ErrorReportingObserver.reportError(e);
        }
    }

    static void signalComplete(Object observer) {
        if (observer instanceof Observer3) {
            ((Observer3<?>) observer).onComplete2();
        } else if (observer instanceof Subscriber2) {
            ((Subscriber2<?>) observer).onComplete();
        } else if (observer instanceof Subscriber3) {
            ((Subscriber3<?>) observer).onComplete();
        } else if (observer instanceof Observer2) {
            ((Observer2<?>) observer).onComplete();
        } else if (observer instanceof ResultObserver4) {
            ((ResultObserver4<?>) observer).onComplete();
        } else if (observer instanceof ResultCallback9) {
            ((ResultCallback9) observer).onComplete();
        }
    }

    static void signalSubscribe(Object observer, Object upstream) {
        if (observer instanceof Observer3 && upstream instanceof SubscriptionHandle2) {
            ((Observer3<?>) observer).onSubscribe((SubscriptionHandle2) upstream);
        } else if (upstream instanceof Drainable) {
            Drainable d = (Drainable) upstream;
            if (observer instanceof Subscriber2) {
                ((Subscriber2<?>) observer).onSubscribe(d);
            } else if (observer instanceof Subscriber3) {
                ((Subscriber3<?>) observer).onSubscribe(d);
            } else if (observer instanceof ResultObserver4) {
                ((ResultObserver4<?>) observer).onSubscribe(d);
            } else if (observer instanceof ResultCallback9) {
                ((ResultCallback9) observer).onSubscribe(d);
            } else if (observer instanceof ResultCallback11) {
                ((ResultCallback11<?>) observer).onSubscribe(d);
            }
        }
    }
}
