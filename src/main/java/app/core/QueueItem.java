package app.core;

// A step for the window-with-boundary drain: a window to close, or (window null) a value that opens a new one.
public final class QueueItem<T, B> {
    public final UnicastSubject<T> subscriber;
    public final B value;

    public QueueItem(UnicastSubject<T> subscriber, B value) {
        this.subscriber = subscriber;
        this.value = value;
    }
}
