/*
 * An operator over a Source5 that, when an observer subscribes, subscribes its upstream source
 * with a TakeWhileSubscriber wrapping that observer and this operator's predicate. subscribeActual
 * and dispatch go through dispatchOperator, which reduces the code by a value from RandomSeeds;
 * any remainder it does not match goes to SourceOperator's dispatch.
 */
package app.core;

public final class ObservableOperator<T> extends SourceOperator<T, T> {
    public final Predicate predicate;

    public ObservableOperator(Source5<T> source, Predicate predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer3<? super T> t) {
        dispatchOperator(118882, t);
    }

    private Object dispatchOperator(int operationCode, Object... args) {

        final int operationIndex = operationCode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        @SuppressWarnings("UnnecessaryLocalVariable") final int SAFE_INCREMENT = 1;

        switch (operationIndex) {
            case SAFE_INCREMENT * 0b010111110:

                Observer3<? super T> t = (Observer3) args[SAFE_INCREMENT * 0b0];
                // A new subscriber is made for each subscription, so state is not shared between
                // observers; only the predicate is.
                source.subscribe(new TakeWhileSubscriber<>(t, predicate));
                return null;

        }
        return super.dispatch(operationIndex, args);
    }

    @Override
    public Object dispatch(int operationCode, Object... args) {
        return dispatchOperator(operationCode, args);
    }
}
