/*
 * Counts the items an upstream stream emits and, on completion, hands the total as a Long to a
 * single-value downstream; errors are passed straight through instead. It also serves as the
 * downstream's Drainable, forwarding cancellation checks and disposal to the upstream.
 */
package app.core;

public final class CountingSubscriber2 implements StreamObserver<Object>, Drainable {
    /**
     * Incremented on each onNext and never reset.
     */
    public long count;
    public Drainable upstream;
    public final ResultCallback11<? super Long> downstream;

    public CountingSubscriber2(ResultCallback11<? super Long> downstream2) {
        this.downstream = downstream2;
    }

    public static final int max(int $this$max, int other) {
        return Math.max($this$max, other);
    }

    @Override
    public void onSubscribe(Drainable d) {
        // setOnce decides whether this subscription is accepted; if it is rejected, upstream stays
        // unchanged and downstream is not told.
        if (CollectionUtils.setOnce(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        this.count += 1;
    }

    @Override
    public void onError3(Throwable t) {
        // Swapping in DISPOSED before signalling sends later isCancelled2 and drain calls to that
        // marker instead of the finished upstream.
        this.upstream = CollectionUtils.DISPOSED;
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        this.upstream = CollectionUtils.DISPOSED;
        this.downstream.onSuccess(this.count);
    }

    @Override
    public boolean isCancelled2() {
        return this.upstream.isCancelled2();
    }

    @Override
    public void drain() {
        this.upstream.drain();
        this.upstream = CollectionUtils.DISPOSED;
    }
}
