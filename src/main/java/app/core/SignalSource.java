package app.core;


/** A source that an observer (a {@link Subscriber2}) subscribes to; every {@link Publisher} is one. */
public interface SignalSource<T> {
    void subscribe(Subscriber2<? super T> subscriber);
}
