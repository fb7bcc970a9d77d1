/*
 * Emits true downstream at the first item the predicate accepts and disposes upstream, or emits
 * false if upstream completes with no match. The done flag makes it emit at most once and ignore
 * later items. An error arriving after done is reported through ErrorReportingObserver rather than
 * sent downstream. The observer is itself the Drainable given to downstream, passing drain and
 * cancellation checks through to upstream.
 */
package app.core;

import java.util.Map;

public final class PredicateMatchObserver<T> implements Subscriber2<T>, Drainable {

    public final ResultCallback11<? super Boolean> downstream;

    public final Predicate<? super T> predicate;

    public Drainable upstream;

    public boolean done;

    public PredicateMatchObserver(ResultCallback11<? super Boolean> actual,
                                  Predicate<? super T> predicate) {
        this.downstream = actual;
        this.predicate = predicate;
    }

    public static final Iterable asIterable(Map map) {
        return (Iterable) map.entrySet();
    }

    @Override
    public void onSubscribe(Drainable d) {
        // The field is assigned and downstream notified only when setOnce accepts d.
        if (DisposableHelper.setOnce(upstream, d)) {
            this.upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }

        boolean b;
        try {
            b = predicate.test(t);
        } catch (Throwable ex) {
            TaggedPair.report(ex);
            upstream.drain();
            onError3(ex);
            return;
        }
        if (b) {
            // Setting done before draining makes any later onNext, onComplete or onError3 skip
            // downstream.
            done = true;
            upstream.drain();
            downstream.onSuccess(true);
        }
    }

    @Override
    public void onError3(Throwable t) {
        if (done) {
            ErrorReportingObserver.reportError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        // After a match done is already true, so completion does not also emit false.
        if (!done) {
            done = true;
            downstream.onSuccess(false);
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
}
