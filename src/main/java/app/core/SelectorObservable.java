package app.core;


/** An observable over a plain source: each observer subscribes to the source as it is. */
public class SelectorObservable<T> extends Observable4<T> {
    public final Source5<T> source;

    public SelectorObservable(Source5<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        source.subscribe(observer);
    }
}
