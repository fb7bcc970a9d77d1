/*
 * Wraps each downstream observer in a SubscribeHookObserver that carries the onSubscribe,
 * onDispose and onAfterTerminate callbacks, then subscribes that wrapper to the upstream source.
 * Dispatch ids not handled here go to the superclass.
 */
package app.core;

public final class SubscribeOperator4<T> extends SourceOperator<T, T> {
    /**
     * The three callbacks are stored once and passed to every wrapper this operator creates.
     */
    public final Handler6<? super SubscriptionHandle2> onSubscribe;
    public final ThrowingLongConsumer onDispose;
    public final ThrowingTask onAfterTerminate;

    public SubscribeOperator4(Observable4<T> source, Handler6<? super SubscriptionHandle2> onSubscribe, ThrowingLongConsumer onDispose, ThrowingTask onAfterTerminate) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    public void subscribeActual(Observer3<? super T> t) {
        dispatchPrivate(587056, t);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return dispatchPrivate(n, args);
    }

    private Object dispatchPrivate(int id, Object... args) {
        int state = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (state) {
            case 190: {
                Observer3 downstream = (Observer3) args[0];
                // A new wrapper is made for each subscriber, but it receives the same callback
                // instances each time.
                source.subscribe(new SubscribeHookObserver<>(downstream, onSubscribe, onDispose, onAfterTerminate));
                return null;
            }
            default:
                return super.dispatch(state, args);
        }
    }
}
