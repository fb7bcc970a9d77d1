/*
 * An operator that subscribes to its source through a wrapper carrying the predicate, choosing the
 * wrapper by the subscriber's type. subscribeActual forwards to the router, and codes that match
 * no case go to SourceOperator.dispatch with the reduced code.
 */
package app.core;

import io.reactivex.annotations.Experimental;

@Experimental
public final class FilterOperator6<T> extends SourceOperator<T, T> {
    public final Handler6<? super T> predicate;

    public FilterOperator6(Source5<T> source, Handler6<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer3<? super T> t) {
        route(33160, t);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    // Maps an operation code to its implementation; unknown codes go to the superclass.
    private Object route(int code, Object... args) {
        int reduced = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 190:
                Observer3<? super T> t = (Observer3) args[0];
                // Subscriber4 instances are wrapped in a QueueSubscriber6, and any other observer
                // is wrapped in a PeekOperator.
                if (t instanceof Subscriber4) {
                    this.source.subscribe(new QueueSubscriber6<>((Subscriber4) t, this.predicate));
                    return null;
                }
                this.source.subscribe(new PeekOperator<>(t, this.predicate));
                return null;
            default:
                return super.dispatch(reduced, args);
        }
    }
}
