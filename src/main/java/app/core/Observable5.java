package app.core;


public abstract class Observable5<T> implements SourceStream<T> {
    public Object downstream;
    public Object receiver;
    public Object sampleCounts;
    public void subscribeActual(Subscriber2<? super T> a0) { }
    public Object dispatchOverride(int a0, Object... a1) { return null; }
    public Object invokeOp(int a0, Object... a1) { return null; }
    public Object invoke(int a0, Object... a1) { return null; }
    public Object dispatchAny(int a0, Object... a1) { return null; }
    public Object dispatch80(int a0, Object... a1) { return null; }
    public Object invokeDispatch(int a0, Object... a1) { return null; }
    public <R> R emitSignal(Object a0) { return null; }
    public void subscribe(Subscriber2<? super T> a0) {
        subscribeActual(a0);
    }
    public <R> R flatten(Object a0) { return null; }
    public <R> R copyRange(Object a0, Object a1, Object a2) { return null; }
    public static <R> R enqueue(Object a0) { return null; }
    public static <R> R awaitOn(Object a0) { return null; }
    public <R> R lastBooleans(Object a0, Object a1) { return null; }
    public <R> R subscribeConsumer(Object a0) { return null; }
    public <R> R take(Object a0, Object a1) { return null; }
    public <R> R parseLong(Object a0, Object a1) { return null; }
    public static <R> R window(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static <R> R applyTo(Object a0, Object a1) { return null; }
    public static <R> R toCollection(Object a0) { return null; }
    public <R> R run(Object a0, Object a1, Object a2, Object a3) { return null; }
    public <R> R bufferSize() { return null; }
    public <R> R empty() { return null; }
    public <R> R timedGet(Object a0, Object a1, Object a2) { return null; }
    public <R> R closeQuietly(Object a0) { return null; }
    public <R> R asIterator(Object a0) { return null; }
    public <R> R makeObservable(Object a0) { return null; }

    // subscribes to this source on the given scheduler
    public Observable5<T> awaitOn(AbstractScheduler2 scheduler) {
        Observable5<T> source = this;
        return new Observable5<T>() {
            @Override
            public void subscribeActual(Subscriber2<? super T> subscriber) {
                scheduler.scheduleDirect(() -> source.subscribe(subscriber));
            }
        };
    }
    public <R> R elementAtOrDefault(Object a0, Object a1, Object a2) { return null; }
    // the values of this flow through the mapper (the name the callers use for map)
    public <R> Observable5<R> subscribeOn(ThrowingFunction3<? super T, ? extends R> mapper) {
        return new MappedSource<T, R>(this, mapper);
    }
}
