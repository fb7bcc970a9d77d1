/*
 * Maps each upstream item to an inner source and merges their outputs into one observer. The
 * fields hold the mapper, error-delaying flag, concurrency cap and prefetch amount. Subscription
 * goes through invoke, which first tries ClickHandler22.subscribeCallable. Only if that declines
 * does it subscribe the upstream with a MergeObserver built from these settings.
 */
package app.core;

public final class FlatMapObservable3<T, U> extends SourceOperator<T, U> {
    public final ThrowingFunction3<? super T, ? extends Source5<? extends U>> mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;
    public final int prefetch;

    public FlatMapObservable3(Source5<T> source, ThrowingFunction3<? super T, ? extends Source5<? extends U>> mapper, boolean delayErrors, int maxConcurrency, int prefetch) {
        super(source);
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        this.prefetch = prefetch;
    }

    @Override
    public void subscribeActual(Observer3<? super U> observer) {
        this.invoke(441988, observer);
    }

    public Object invoke(int code, Object... args) {
        // The reduced value, not the raw code, is what a branch not handled here passes on to the
        // parent's dispatch.
        int reduced = code % (0x7c9f1820 ^ Msg.messageCode());
        switch (reduced) {
            case 190: {
                Observer3 observer = (Observer3) args[0];
                // A true result means the helper already subscribed the observer, so building a
                // MergeObserver too would subscribe it twice.
                if (!ClickHandler22.subscribeCallable(this.source, observer, this.mapper)) {
                    this.source.subscribe(new MergeObserver<>(observer, this.mapper, this.delayErrors, this.maxConcurrency, this.prefetch));
                }

                return null;
            }
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
