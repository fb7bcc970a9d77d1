package app.core;

/** The source without its items: only its end, completion or error, reaches the subscriber. */
public class ElementDropObservable<T> extends Observable5<T> {
    public final Publisher<T> source;

    public ElementDropObservable(Publisher<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber) {
        source.subscribe(new DropSubscriber<T>(subscriber));
    }

    /** Hands on the subscription and the end, drops each item. */
    public static final class DropSubscriber<T> implements Subscriber2<T>, Drainable {
        public final Subscriber2<? super T> downstream;
        public Drainable upstream;

        public DropSubscriber(Subscriber2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Drainable d) {
            upstream = d;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
        }

        @Override
        public void onError3(Throwable e) {
            downstream.onError3(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void drain() {
            upstream.drain();
        }

        @Override
        public boolean isCancelled2() {
            return upstream.isCancelled2();
        }
    }
}
