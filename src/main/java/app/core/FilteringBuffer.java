package app.core;

// The filter operator's observer (FilteringStream): hands on the items the predicate accepts; an error
// thrown by the predicate disposes the upstream and ends the stream with that error.
public final class FilteringBuffer<T> implements Subscriber2<T>, Drainable {
    public final Subscriber2<? super T> downstream;
    public final Predicate<? super T> predicate;
    public Drainable upstream;
    public boolean done;

    public FilteringBuffer(Subscriber2<? super T> downstream, Predicate<? super T> predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public void onSubscribe(Drainable s) {
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        boolean accepted;
        try {
            accepted = predicate.test(t);
        } catch (Throwable e) {
            TaggedPair.throwIfFatal(e);
            upstream.drain();
            onError3(e);
            return;
        }
        if (accepted) {
            downstream.onNext(t);
        }
    }

    @Override
    public void onError3(Throwable t) {
        if (done) {
            return;
        }
        done = true;
        downstream.onError3(t);
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
    public void drain() {
        upstream.drain();
    }

    @Override
    public boolean isCancelled2() {
        return upstream.isCancelled2();
    }

    // merges the values of the single sources that the given source emits (flatMapSingle over the identity)
    public static <T> Observable4<T> createFromSource(Source5<? extends Listenable<? extends T>> sources) {
        ThrowingFunction3<Listenable<? extends T>, Listenable<? extends T>> identity = v -> v;
        return new MappedObservable2<Listenable<? extends T>, T>((Source5<Listenable<? extends T>>) sources, identity, false, Integer.MAX_VALUE);
    }
}
