package app.core;

/** Hands an observer's signals to a Subscriber2 (the zip coordinators report to an Observer). */
public final class SubscriberObserver<T> implements Observer<T> {
    final Subscriber2<? super T> downstream;

    public SubscriberObserver(Subscriber2<? super T> downstream) {
        this.downstream = downstream;
    }

    public static <T> Observer<T> wrap(Subscriber2<? super T> downstream) {
        return new SubscriberObserver<T>(downstream);
    }

    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    public void onNext(T t) {
        downstream.onNext(t);
    }

    public void onError3(Throwable error) {
        downstream.onError3(error);
    }

    public void onComplete() {
        downstream.onComplete();
    }

    /** The other way: hands a Subscriber2's signals to an observer. */
    public static <T> Subscriber2<T> toSubscriber(final Observer<? super T> observer) {
        return new Subscriber2<T>() {
            public void onSubscribe(final Drainable d) {
                observer.onSubscribe(new Disposable() {
                    public void drain() { d.drain(); }
                    public boolean isCancelled2() { return d.isCancelled2(); }
                });
            }
            public void onNext(T t) { observer.onNext(t); }
            public void onError3(Throwable error) { observer.onError3(error); }
            public void onComplete() { observer.onComplete(); }
        };
    }

    /** A Drainable under the Disposable name. */
    public static Disposable disposable(final Drainable d) {
        if (d instanceof Disposable) {
            return (Disposable) d;
        }
        return new Disposable() {
            public void drain() { d.drain(); }
            public boolean isCancelled2() { return d.isCancelled2(); }
        };
    }

    /** A throwing function under the Function name the coordinators take. */
    public static <T, R> Function<T, R> function(final ThrowingFunction3<T, R> f) {
        return new Function<T, R>() {
            @SuppressWarnings("unchecked")
            public Object apply(Object a0) {
                try {
                    return f.apply((T) a0);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };
    }
}
