package app.core;

/** Hands an observer's signals on to a Subscriber2 (the same signals under its names). */
public final class Subscriber2Observer<T> implements Observer<T> {
    public final Subscriber2<? super T> subscriber;

    public Subscriber2Observer(Subscriber2<? super T> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onSubscribe(Disposable d) {
        subscriber.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        subscriber.onNext(t);
    }

    @Override
    public void onError3(Throwable error) {
        subscriber.onError3(error);
    }

    @Override
    public void onComplete() {
        subscriber.onComplete();
    }
}
