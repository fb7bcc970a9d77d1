package app.core;

public final class DelayedPublisher<T> extends SourceOperator<T, T> {

    public final long delayMillis;

    public DelayedPublisher(Source5<T> source, long delay) {
        super(source);
        this.delayMillis = delay;
    }

    @Override
    public void subscribeActual(Observer3<? super T> s) {
        source.subscribe(new TakeSubscriber<>(s, delayMillis));
    }

    /** Routes a numeric call id to the matching member, passing unknown ids on to the superclass. */
    @Override
    public Object dispatch(int id, Object... args) {
        int selector = id % (0x7c9f1820 ^ DispatchKey.value());
        switch (selector) {
            case 190:
                subscribeActual((Observer3) args[0]);
                return null;
            default:
                return super.dispatch(selector, args);
        }
    }
}
