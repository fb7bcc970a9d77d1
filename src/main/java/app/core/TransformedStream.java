package app.core;

/**
 * Emits each value of the source through the mapper. A failing mapper cancels the source and
 * ends the stream with its error at once, or, with {@code delayErrors}, once the source is done.
 */
public final class TransformedStream<T, R> implements Publisher<R> {
    public final Publisher<T> source;
    public final ThrowingFunction3<? super T, ? extends R> mapper;
    public final boolean delayErrors;

    public TransformedStream(Publisher<T> source, ThrowingFunction3<? super T, ? extends R> mapper, boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribe(Subscriber2<? super R> downstream) {
        source.subscribe(new Subscriber2<T>() {
            Drainable upstream;
            Throwable error;
            boolean done;

            @Override
            public void onSubscribe(Drainable d) {
                upstream = d;
                downstream.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                if (done) {
                    return;
                }
                R r;
                try {
                    r = mapper.apply(t);
                } catch (Throwable e) {
                    if (delayErrors) {
                        if (error == null) {
                            error = e;
                        }
                        return;
                    }
                    done = true;
                    upstream.drain();
                    downstream.onError3(e);
                    return;
                }
                downstream.onNext(r);
            }

            @Override
            public void onError3(Throwable e) {
                if (done) {
                    return;
                }
                done = true;
                downstream.onError3(e);
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                done = true;
                if (error != null) {
                    downstream.onError3(error);
                } else {
                    downstream.onComplete();
                }
            }
        });
    }
}
