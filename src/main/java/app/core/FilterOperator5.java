/*
 * Operator whose subscription wraps the downstream observer in a FilterSubscriber4 carrying the
 * predicate and subscribes that wrapper to the upstream source; the downstream side is typed to
 * receive Booleans.
 */
package app.core;

public final class FilterOperator5<T> extends SourceOperator<T, Boolean> {

    public final Predicate<? super T> predicate;

    public FilterOperator5(Source5<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchCall(code, args);
    }

    @Override
    public void subscribeActual(Observer3<? super Boolean> observer) {
        dispatchCall(593650, observer);
    }

    // Calls are routed by their code modulo a runtime-derived key; unknown codes go to the superclass.
    private Object dispatchCall(int code, Object... args) {
        int mod = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (mod) {
            case 190:
                Observer3 observer = (Observer3) args[0];
                // A new wrapper is made for each subscription, so every observer gets its own
                // subscriber while sharing the same predicate.
                source.subscribe(new FilterSubscriber4<T>(observer, predicate));
                break;
            default:
                // Other remainders go to SourceOperator.dispatch as the reduced value.
                return super.dispatch(mod, args);
        }
        return null;
    }
}
