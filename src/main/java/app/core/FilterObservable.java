/*
 * On subscription, wraps the observer in a FilterSubscriber holding the predicate and subscribes
 * that wrapper to the source. The observer is typed for Boolean items, as the SourceOperator type
 * arguments declare.
 */
package app.core;

public final class FilterObservable<T> extends SourceOperator<T, Boolean> {

    public final Predicate<? super T> predicate;

    public FilterObservable(Source5<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer3<? super Boolean> observer) {
        dispatch54(521116, observer);
    }

    @Override
    public Object dispatch80(int k, Object... params) {
        return dispatch54(k, params);
    }

    private Object dispatch54(int k, Object... params) {
        final int key = k % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 190: {
                final Observer3<? super Boolean> observer = (Observer3<? super Boolean>) params[0];
                source.subscribe(new FilterSubscriber<>(observer, predicate));
                return null;
            }
        }
        // Unmatched codes go to the superclass dispatch80 with the already reduced key, not the
        // original k.
        return super.dispatch80(key, params);
    }

}
