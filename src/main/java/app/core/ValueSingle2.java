/*
 * Subscribes a value-carrying observer to its source, and also provides a static arc cosine
 * helper, each behind an opcode switch. On subscription, dispatch wraps the downstream callback
 * and the stored value in a ValueSingleObserver and subscribes it to the source. arcCos computes
 * Math.acos in double precision and narrows the result to float. Unmatched reduced opcodes go to
 * the superclass.
 */
package app.core;

public final class ValueSingle2<T> extends Observable3<T> {
    public final Source5<T> source;
    public final T value;

    public ValueSingle2(Source5<T> source, T value) {
        this.source = source;
        this.value = value;
    }

    // Selects the operation from the opcode and the runtime seed.
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 67:
            // The float is widened to double, and the result is narrowed back. acos(1f) gives 0f,
            // and inputs outside -1..1 give NaN.
            return (float) Math.acos(((Float) args[0]).floatValue());
        default:
            return null;
        }
    }

    public static final float arcCos(float value) {
        return ((Float) dispatchStatic(66007, new Object[]{Float.valueOf(value)})).floatValue();
    }

    public Object dispatch(int opcode, Object... args) {
        int reduced = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
        case 48: {
            ResultCallback11 observer = (ResultCallback11) args[0];
            // Each subscriber gets a new ValueSingleObserver holding the same stored value.
            this.source.subscribe(new ValueSingleObserver<>(observer, this.value));
            return null;
        }
        default:
            // The reduced remainder is what the superclass receives.
            return super.invoke(reduced, args);
        }
    }

    @Override
    public void subscribeActual(ResultCallback11<? super T> observer) {
        this.dispatch(217650, new Object[]{observer});
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return this.dispatch(opcode, args);
    }
}
