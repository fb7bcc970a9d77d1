/*
 * Adapts a Publisher to this observable type: subscribe relays the source through a
 * SubscriptionRelay, and getSource wraps the same source in an ElementDropObservable passed
 * through AssemblyHooks. A static floorMod helper is included.
 */
package app.core;

public final class ObservableWrapper9<T> extends Observable7 implements TypedSource<T> {
    public final Publisher<T> source;

    public ObservableWrapper9(Publisher<T> source) {
        this.source = source;
    }

    // remainder that takes the sign of the divisor
    public static final double floorMod(double dividend, double divisor) {
        double remainder = dividend % divisor;
        // A zero remainder is returned as is. Otherwise the divisor is added when the signs
        // differ: -7 % 3 is -1, so the result is 2.
        return remainder != 0.0 && Math.signum(remainder) != Math.signum(divisor) ? remainder + divisor : remainder;
    }

    @Override
    public void subscribe(ResultCallback9 s) {
        this.source.subscribe(new SubscriptionRelay(s));
    }

    @Override
    public Observable5<T> getSource() {
        return AssemblyHooks.onAssembly(new ElementDropObservable<>(this.source));
    }
}
