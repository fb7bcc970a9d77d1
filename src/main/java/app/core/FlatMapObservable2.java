/*
 * Holds a source, a mapper from each item to an inner subscribable, and an error-delay flag. When
 * subscribed, it can hand the source a FlatMapMainSubscriber built from the observer and the
 * stored mapper and flag. Both subscribeActual and dispatch go through dispatchInstance, which
 * reduces the code modulo a divisor mixed from a constant and RandomSeeds.nextInt3(). A matching
 * remainder subscribes the source; any other remainder falls back to the base class dispatch. The
 * static side null-checks a sequence and a combiner and wraps them, together with a start value,
 * in a FlatMapInner through Wrapper4.of.
 */
package app.core;

public final class FlatMapObservable2<T, R> extends SourceWrapper2<T, R> {

    public final ThrowingFunction3<? super T, ? extends Subscribable2<? extends R>> mapper;
    /**
     * Only passed through to FlatMapMainSubscriber here; what it changes is decided there.
     */
    public final boolean delayErrors;

    public FlatMapObservable2(Publisher<T> source, ThrowingFunction3<? super T, ? extends Subscribable2<? extends R>> mapper, boolean delayErrors) {
        super(source);
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    // Selects the operation by its code; unknown codes go to the base class.
    private final Object dispatchInstance(int i, Object... variadic) {
        // The remainder depends on what RandomSeeds.nextInt3() returns at call time, so the fixed
        // codes used by callers do not alone fix which branch runs.
        final int op = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (op == 181) {
            final Subscriber2 observer = (Subscriber2) variadic[0];
            this.source.subscribe(new FlatMapMainSubscriber<>(observer, this.mapper, this.delayErrors));
            return null;
        }
        // Passes the reduced op, not the original code, so the base class sees the remainder.
        return super.dispatch(op, variadic);
    }

    @Override
    public void subscribeActual(Subscriber2<? super R> observer) {
        dispatchInstance(99091, observer);
    }

    @Override
    public Object dispatch(int i, Object... variadic) {
        return dispatchInstance(i, variadic);
    }

    public static Object dispatchStatic(int i, Object... variadic) {
        final int op = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (op == 265) {
            final ElementIterable sequence = (ElementIterable) variadic[0];
            final Object initial = (Object) variadic[1];
            final Combiner combine = (Combiner) variadic[2];
            final int first = KeySeed.value();
            final int second = KeySeed.value();
            // Sequence and combiner are null-checked before anything is built; each check message
            // comes from a decoder keyed by seed values.
            NodeMap.checkNotNull(sequence, PairDecoder.decode("",
                    (short) ((first | 0x1f50) & (~first | ~8016)),
                    (short) ((second | 0x62e3) & (~second | ~25315))));
            final int mask = MaskSeed.value();
            NodeMap.checkNotNull(combine, MessageDecoder.decode("", (short) (~-15742 & mask | ~mask & ~0x3d7d)));
            Object wrapped;
            // The fourth FlatMapInner argument is always null here.
            wrapped = Wrapper4.of((Combiner) new FlatMapInner(initial, sequence, combine, null));
            return wrapped;
        }
        // Any other remainder yields null, which wrap then returns as a null ElementIterable.
        return null;
    }

    public static final ElementIterable wrap(final ElementIterable sequence, final Object initial, final Combiner combine) {
        return (ElementIterable) dispatchStatic(118957, sequence, initial, combine);
    }
}
