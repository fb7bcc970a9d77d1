/*
 * Emits the upstream element at a zero-based index and then cancels upstream. If upstream
 * completes first, the default value is emitted, or an empty completion is sent when there is no
 * default. The done flag stops further signals once a result or terminal event has been delivered.
 */
package app.core;

public final class ElementAtSubscriber<TT>
    extends  SingleItemQueue<TT>
    implements Observer3<TT> {

    public final long target;
    public final TT   defaultValue;

    public SubscriptionHandle2 upstream;

    public long counter;

    public boolean done;

    public ElementAtSubscriber(Observer3<? super TT> actual, long index, TT defaultValue) {
        super(actual);
        this.target = index;
        this.defaultValue = defaultValue;
    }

    @Override
    public void cancel() {
        super.cancel();
        // Cancelling clears this subscriber's own single-item state first, then stops the upstream
        // source.
        upstream.cancel();
    }

    @Override
    public void onNext(TT t) {
        if ((this.done)) {
            
            return;
        }
        long c = this.counter;
        // Counter starts at zero, so a target of 2 matches the third element after the counter has
        // gone 0, 1, 2.
        if (c == this.target) {
            
            this.done = true;
            this.upstream.cancel();
            offer2(((TT) t));
            return;
        }
        this.counter = (c + 1L);
    }

    @Override
    public void onError(Throwable t) {
        if ((this.done)) {
            
            // Errors that arrive after termination cannot go downstream again, so they go to the
            // global reporter.
            ErrorReportingObserver.reportError(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if ((this.done)) {
            
            return;
        }
        this.done = true;
        TT v = this.defaultValue;
        if (v == null) {
            
            this.downstream.onComplete();
        } else {
            
            offer2(v);
        }
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            
            this.upstream = s;
            this.downstream.onSubscribe(((SubscriptionHandle2) this));
            // Requests an unbounded amount because elements are counted here rather than requested
            // one by one.
            s.request(9223372036854775807L);
        }
    }

}
