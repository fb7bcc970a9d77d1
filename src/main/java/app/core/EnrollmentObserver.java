/*
 * Watches a gating source: its first value or its completion sets state.ready, while an error
 * disposes presenter and is passed on to navigator.
 */
package app.core;

public class EnrollmentObserver implements Subscriber2 {
    public final DownstreamSubscriber navigator;
    public final GuardedSubscriber state;
    public final DisposableArray presenter;
    public final TakeUntilSource takeUntil;
    public Drainable subscription;

    /**
     * Boxes the byte as an Integer and leaves the comparison to reference.matches.
     */
    public static final boolean isEqualTo(ValueBox reference, byte expected) {
        return reference.matches((Comparable)Integer.valueOf(expected));
    }

    public EnrollmentObserver(TakeUntilSource takeUntil, DisposableArray presenter, GuardedSubscriber state, DownstreamSubscriber navigator) {
        this.takeUntil = takeUntil;
        this.presenter = presenter;
        this.state = state;
        this.navigator = navigator;
    }

    @Override
    public void onSubscribe(Drainable s) {
        if (DisposableHelper.setOnce(this.subscription, s)) {
            this.subscription = s;
            // Hands the subscription to presenter at index 1, so disposing presenter on error
            // reaches it too.
            this.presenter.replaceIfSame(1, s);
        }
    }

    @Override
    public void onNext(Object t) {
        // Only the first value matters: the subscription is disposed and the value itself is
        // ignored.
        this.subscription.dispose();
        this.state.ready = true;
    }

    @Override
    public void onError3(Throwable t) {
        // Everything held by presenter is disposed before the error is forwarded.
        this.presenter.dispose();
        this.navigator.onError3(t);
    }

    @Override
    public void onComplete() {
        this.state.ready = true;
    }
}
