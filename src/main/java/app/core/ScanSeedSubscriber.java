package app.core;

// Scan with a seed: hands the seed on first, then each value folded into the running result.
public final class ScanSeedSubscriber<T, R> implements Subscriber2<T> {
    public final Subscriber2<? super R> downstream;
    public final ThrowingBiFunction2<R, ? super T, R> accumulator;
    public R value;
    public Drainable upstream;
    public boolean done;

    public ScanSeedSubscriber(Subscriber2<? super R> downstream, ThrowingBiFunction2<R, ? super T, R> accumulator, R value) {
        this.downstream = downstream;
        this.accumulator = accumulator;
        this.value = value;
    }

    @Override
    public void onSubscribe(Drainable s) {
        if (upstream != null) {
            s.drain();
            return;
        }
        upstream = s;
        downstream.onSubscribe(s);
        downstream.onNext(value);
    }

    @Override
    public void onNext(T t) {
        if (done) return;
        R r;
        try {
            r = accumulator.apply(value, t);
            if (r == null) throw new NullPointerException();
        } catch (Throwable e) {
            upstream.drain();
            onError3(e);
            return;
        }
        value = r;
        downstream.onNext(r);
    }

    @Override
    public void onError3(Throwable th) {
        if (done) {
            ErrorReporter3.report(th);
            return;
        }
        done = true;
        downstream.onError3(th);
    }

    @Override
    public void onComplete() {
        if (done) return;
        done = true;
        downstream.onComplete();
    }
}
