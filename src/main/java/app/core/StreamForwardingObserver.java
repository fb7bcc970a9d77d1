/*
 * Stream subscriber that forwards items to a downstream subscriber and presents itself to that
 * downstream as its subscription. It keeps the upstream handle in a field and a second handle in
 * its own atomic reference. Terminal signals and drain each dispose that reference, while the
 * drained state is read from upstream.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class StreamForwardingObserver<T, R> extends AtomicReference<Drainable>
        implements StreamSubscriber<R>, Drainable {
    public final StreamSubscriber<? super R> downstream;

    public Drainable upstream;

    public StreamForwardingObserver(StreamSubscriber<? super R> actual) {
        this.downstream = actual;
    }

    @Override
    public void onSubscribe(Drainable value) {
        // The field is set, and downstream given this wrapper, only when setOnce accepts the
        // value, so a rejected second onSubscribe never reaches downstream.
        if (DisposableHelper.setOnce(upstream, value)) {
            this.upstream = value;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(R value) {
        downstream.onNext(value);
    }

    @Override
    public void onStreamError(Throwable e) {
        // The wrapper's own reference is disposed before downstream hears the error.
        DisposableHelper.dispose(this);
        downstream.onStreamError(e);
    }

    @Override
    public void onComplete() {
        DisposableHelper.dispose(this);
        downstream.onComplete();
    }

    @Override
    public void drain() {
        // onSubscribe must have set upstream before drain is called; otherwise this line throws
        // NullPointerException.
        upstream.drain();
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDrained() {
        return upstream.isDrained();
    }

    @Override
    public boolean isCancelled2() {
        return isDrained();
    }
}
