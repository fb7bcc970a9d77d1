package app.core;

/** The source's signals as values (materialize): each value, the error or the completion becomes a Result2. */
public class MaterializingPublisher<T> implements Publisher<Result2<T>> {
    public final Publisher<T> source;

    @SuppressWarnings("unchecked")
    public MaterializingPublisher(Object a0) {
        this.source = (Publisher<T>) a0;
    }

    @Override
    public void subscribe(final Subscriber2<? super Result2<T>> downstream) {
        source.subscribe(new Subscriber2<T>() {
            @Override
            public void onSubscribe(Drainable d) {
                downstream.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                downstream.onNext(Result2.of(t));
            }

            @Override
            public void onError3(Throwable e) {
                downstream.onNext(Result2.failure(e));
                downstream.onComplete();
            }

            @Override
            public void onComplete() {
                downstream.onNext(Result2.empty());
                downstream.onComplete();
            }
        });
    }
}
