package app.core;

/** A flow of ticks (Flowable.interval): hands each subscriber to the source that counts them. */
public class TimerStream<T> extends Observable5<T> {
    public final Publisher<T> source;

    public TimerStream(Publisher<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber) {
        source.subscribe(subscriber);
    }
}
