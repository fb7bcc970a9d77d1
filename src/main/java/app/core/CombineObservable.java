/*
 * Wraps a source observable so that each subscriber also drives a second observable. Subscribing
 * builds one SubscriberSubscription, hands it to the downstream observer, subscribes the other
 * observable to its worker, and then subscribes the source. Calls route through an
 * integer-selector dispatch method, and unmatched selectors go to the superclass.
 */
package app.core;

public final class CombineObservable<T, U> extends SourceOperator<T, T>
{
    public final Observable2<? extends U> other;
    
    public CombineObservable(final Observable2<T> observable2, final Observable2<? extends U> other) {
        super(observable2);
        this.other = other;
    }
    
    @Override
    public void subscribeActual(final Observer3<? super T> downstream) {
        this.dispatchSubscribe(263950, downstream);
    }
    
    /**
     * The switch value is n modulo (0x7c9f1820 XOR KeyProvider2.nextInt3()), so the case taken
     * depends on that runtime value; any other value falls through to SourceOperator's dispatch.
     */
    private Object dispatchSubscribe(final int n, final Object... array) {
        final int caseId = n % (0x7c9f1820 ^ KeyProvider2.nextInt3());
        switch (caseId) {
            case 190: {
                final Observer3 subscriber3 = (Observer3)array[0];
                final SubscriberSubscription disposable = new SubscriberSubscription<>(subscriber3);
                // The downstream observer receives onSubscribe before either upstream subscription
                // is made, and the other observable is subscribed ahead of the source.
                subscriber3.onSubscribe(disposable);
                this.other.subscribe(disposable.worker);
                this.source.subscribe(disposable);
                return null;
            }
            default: {
                return super.dispatch(caseId, array);
            }
        }
    }
    
    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchSubscribe(n, array);
    }
}
