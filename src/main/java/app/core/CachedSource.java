/*
 * Adapts a Publisher into an observable that pairs each subscriber with a fixed value. subscribe
 * hands the observer to a numbered dispatch. In its subscription case, that dispatch wraps the
 * observer and value in a SingleToObservable, converts it to a subscriber and subscribes it to
 * source. Any unmatched operation code is passed on to the superclass. Static helpers hash a short
 * array through the same kind of dispatch and accumulate a shared scale value.
 */
package app.core;

import java.util.Arrays;

public final class CachedSource<T> extends Observable3<T> {
    public final Publisher<? extends T> source;
    public final T value;

    public CachedSource(Publisher<? extends T> source, T value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public void subscribe(ResultCallback11<? super T> observer) {
        dispatchLocal(468222, observer);
    }

    public Object invoke(int op, Object... args) {
        return dispatchLocal(op, args);
    }

    @SuppressWarnings("unchecked")
    private Object dispatchLocal(int op, Object... args) {
        // The code is reduced modulo a divisor mixed with a runtime seed, so the case chosen
        // depends on that seed as well as on op; the superclass receives the reduced value, not
        // the original op.
        int reduced = op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 48:
                ResultCallback11<? super T> observer = (ResultCallback11<? super T>) args[0];
                source.subscribe(SubscriberObserver.toSubscriber(new SingleToObservable<>(observer, value)));
                return null;
        }
        return super.invoke(reduced, args);
    }

    public static Object dispatchHash(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 67:
                short[] array = (short[])args[0];
                // Arrays.hashCode returns 0 for a null array rather than throwing.
                return Arrays.hashCode(array);
        }
        return null;
    }

    public static final int hashShorts(short[] array) {
        // If the reduced code misses the hashing case, dispatchHash returns null and the Integer
        // cast then unboxes null, throwing NullPointerException.
        return ((Integer)dispatchHash(184699, new Object[]{array})).intValue();
    }

    /**
     * Adds a positive amount to the shared value, kept within a fixed modulus.
     */
    public static void scale(float factor) {
        // Zero and negative factors are ignored, and so is NaN, because NaN > 0 is false.
        if (factor > 0.0f) {
            float f = Defaults4.defaultScale + factor;
            int allocated = (0xddad35 | 0x18a69be1) & (~14527797 | ~413572065);
            // The float remainder operator keeps the sign of the sum and bounds its magnitude by
            // the divisor built from the bit constants above.
            Defaults4.defaultScale = f % Float.intBitsToFloat(~1526413012 & allocated | ~allocated & 0x5afb36d4);
        }
    }

    public static int primed;

    public static void primeCache(int size) {
        primed = size;
    }
}
