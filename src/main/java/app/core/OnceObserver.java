/*
 * Lets one terminal signal, completion or error, through to the wrapped callback and disposes all
 * tracked subscriptions when it does. The shared AtomicBoolean may be passed to several such
 * observers, so whichever one finishes first wins for all of them.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public class OnceObserver implements ResultCallback9 {

    public final AtomicBoolean done;

    public final CompositeDisposable2 downstream;

    public final ResultCallback9 callback;

    public final ReferenceHolder holder;

    public OnceObserver(ReferenceHolder holder, AtomicBoolean done,
                        CompositeDisposable2 auxiliaryList, ResultCallback9 downstream) {
        this.holder = holder;
        this.done = done;
        this.downstream = auxiliaryList;
        this.callback = downstream;
    }

    public static Observable7 fromListenable(Listenable source) {
        return AssemblyHooks.onAssembly(new FirstMatchObservable<>(source));
    }

    public static final ElementSequence chunked(ElementSequence sequence, int size) {
        return SequenceWindows.windowed(sequence, size, size, true);
    }

    @Override
    public void onSubscribe(Drainable d) {
        // Each upstream subscription is added to the composite so that the first terminal signal
        // can drain it.
        downstream.add(d);
    }

    @Override
    public void onError(Throwable e) {
        // compareAndSet lets exactly one caller pass. An error that arrives after termination is
        // sent to the global error reporter instead of being dropped.
        if (done.compareAndSet(false, true)) {
            downstream.drain();
            callback.onError(e);
        } else {
            ErrorReportingObserver.reportError(e);
        }
    }

    @Override
    public void onComplete() {
        if (done.compareAndSet(false, true)) {
            downstream.drain();
            callback.onComplete();
        }
    }

}
