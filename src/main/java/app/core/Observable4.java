package app.core;


public abstract class Observable4<T> implements Observable2<T>, Source5<T> {
    public Object current;
    public final int bufferThreshold = bufferSize();
    public Object observer;
    public static final Object DEFAULT_CAPACITY = new Object();
    public void subscribeActual(Observer3<? super T> a0) { }
    public Object dispatch(int a0, Object... a1) { return null; }
    public Object invoke(int a0, Object... a1) { return null; }
    public Object dispatch80(int a0, Object... a1) { return null; }
    public Object dispatchIndexed(int a0, Object... a1) { return null; }
    public void onNext(Observer3<? super T> a0) { }
    public void onSubscribe(SubscriptionHandle2 a0) { }
    public void onNext2(T a0) { }
    public void onError2(Throwable a0) { }
    public void onComplete2() { }
    public Object dispatch2(int a0, Object ... a1) { return null; }
    public void subscribeInternal(Observer3<? super T> a0) { }
    public void subscribe(Observer3<? super T> a0) {
        if (a0 instanceof Subscriber3) {
            subscribeActual((Subscriber3<? super T>) a0);
        } else {
            subscribeActual(a0);
        }
    }
    // the form the Flowable-style operators write; unless overridden it hands on to the Observer3 form
    public void subscribeActual(Subscriber3<? super T> a0) {
        subscribeActual((Observer3<? super T>) a0);
    }
    public <R> R withScheduler(Object a0) { return null; }
    // the source as an Observable4: itself if it is one, else one that subscribes to it
    public static <T> Observable4<T> wrap(Object a0) {
        if (a0 instanceof Observable4) {
            return (Observable4<T>) a0;
        }
        final Source5<T> source = (Source5<T>) a0;
        return new Observable4<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
    public <R> R observeOn(Object a0, boolean a1) { return null; }
    public <R> R read(Object a0, Object a1, Object a2) { return null; }
    /** The default buffer size (prefetch) of the sources. */
    public static int count() {
        return 128;
    }
    /** The default buffer size (prefetch) of the sources. */
    public static int flags() {
        return 128;
    }
    public <R> R forward() { return null; }
    public static <R> R ofArray(Object a0) { return null; }
    public static <R> R fromValue(Object a0) { return null; }
    public <R> R createWithCapacity(Object a0) { return null; }
    public static <R> R fromFuture(Object a0, Object a1, Object a2) { return null; }
    public <R> R materialize() { return null; }
    /** The default buffer size (prefetch) of the sources. */
    public static int getDefaultFlags() {
        return 128;
    }
    public static <R> R fromArray(Object a0) { return (R) fromIterable(java.util.Arrays.asList((Object[]) a0)); }
    /** The default buffer size (prefetch) of the sources. */
    public static int bufferSize() {
        return 128;
    }
    /** The default buffer size (prefetch) of the sources. */
    public static int nextIndex() {
        return 128;
    }
    /** The default buffer size (prefetch) of the sources. */
    public static int defaultBufferSize() {
        return 128;
    }
    public <R> R awaitResult(Object a0, Object a1, Object a2) { return null; }
    public static <T> Observable4<T> fromIterable(Iterable<? extends T> source) { return new IterableSource5<T>(source); }
    public static <R> R defaultScheduler() { return null; }
    public <R> R fetch(Object a0, Object a1, Object a2, Object a3) { return null; }
    /** The default buffer size (prefetch) of the sources. */
    public static int randomInt() {
        return 128;
    }
    public static <R> R create(Object a0, Object a1) { return null; }
    public static <R> R empty() { return null; }
    /** The default buffer size (prefetch) of the sources. */
    public static int nextInt() {
        return 128;
    }
    public static <R> R transform(Object a0, Object a1, Object a2) { return null; }
    // the form with the buffer size (zip over an iterable of sources)
    public static <R> R transform(Object a0, Object a1, Object a2, Object a3) { return transform(a0, a1, a2); }
    /** The default buffer size (prefetch) of the sources. */
    public static int pickValue() {
        return 128;
    }
    public <R> R connect(Object a0) { return null; }
    public static <R> R flatMapSource(Object a0) { return null; }
    public <R> R createWithRunnable(Object a0, Object a1) { return null; }
    /** The default buffer size (prefetch) of the sources. */
    public static int defaultCapacity() {
        return 128;
    }
    public <R> R subscribeOn(Object a0) { return null; }
    public static <R> R scheduleOn(Object a0) { return null; }
    public static <R> R await(Object a0, Object a1, Object a2, Object a3) { return null; }
    public Observable4<T> filter(Object a0) { return null; }
    public <R> R map(Object a0) { return null; }

    // the signals as values (materialize): each value, then the error or the completion, as a Result2
    public Observable4<Result2<T>> connect() {
        final Observable4<T> self = this;
        return new Observable4<Result2<T>>() {
            @Override
            public void subscribeActual(final Observer3<? super Result2<T>> downstream) {
                self.subscribe(new Observer3<T>() {
                    @Override
                    public void onSubscribe(SubscriptionHandle2 s) {
                        downstream.onSubscribe(s);
                    }

                    @Override
                    public void onSubscribe(Subscription s) {
                        downstream.onSubscribe(s);
                    }

                    @Override
                    public void onNext(T t) {
                        downstream.onNext(Result2.of(t));
                    }

                    @Override
                    public void onError(Throwable e) {
                        downstream.onNext(Result2.<T>failure(e));
                        downstream.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        downstream.onNext(Result2.<T>empty());
                        downstream.onComplete();
                    }
                });
            }
        };
    }
}
