/*
 * Wraps a source so that each subscriber is subscribed through a ResultBuilder, which pairs that
 * subscriber with a handler taking a value and a throwable. subscribeActual and dispatch both
 * route through subscribeCall, which reduces the id modulo a value derived from DispatchSeed and
 * sends unmatched ids to the superclass. A static helper computes the floor modulo of a short.
 */
package app.core;

public final class OnErrorOperator<T> extends AbstractSourceOperator<T, T> {
    public static long primaryKey = -1151903143112844287L;
    public static long secondaryKey = 854110278590336484L;
    public static long tertiaryKey = 3813126992133394324L;
    /**
     * Passed unchanged to every ResultBuilder this operator creates, so all subscribers share one
     * handler.
     */
    public final ThrowingBiConsumer<? super T, ? super Throwable> handler;

    public OnErrorOperator(Subscribable2<T> subscribable2, ThrowingBiConsumer<? super T, ? super Throwable> throwingBiConsumer) {
        super(subscribable2);
        this.handler = throwingBiConsumer;
    }

    public static Object moduloCall(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchSeed.getSeed())) {
            case 77:
                {
                    short dividend = (Short) args[0];
                    int divisor = (Integer) args[1];
                    int remainder = dividend % divisor;
                    // Floor modulo: the divisor is added when the remainder is non-zero and its sign differs.
                    int adjustment = -1 - (-1 - divisor
                            | -1 - (((~divisor & remainder | ~remainder & divisor) & -1 - (-1 - -remainder & -1 - remainder)) >> 31));
                    // The carry loop adds adjustment to remainder without using +. For example, -7
                    // mod 3 gives remainder -1 and adjustment 3, so the result is 2.
                    while (adjustment != 0) {
                        int sum = remainder ^ adjustment;
                        adjustment = (remainder & adjustment) << 1;
                        remainder = sum;
                    }
                    return remainder;
                }
            default:
                return null;
        }
    }

    private Object subscribeCall(int id, Object... args) {
        int reduced = id % (0x7c9f1820 ^ DispatchSeed.getSeed());
        switch (reduced) {
            case 57:
                {
                    ResultObserver4 observer = (ResultObserver4) args[0];
                    // Each subscription gets its own ResultBuilder wrapping the observer, placed
                    // between the source and the observer.
                    this.source.subscribe(new ResultBuilder<>(observer, this.handler));
                    return null;
                }
            default:
                // Unmatched ids are handed to the superclass dispatch already reduced, not as the
                // original id.
                return super.dispatch(reduced, args);
        }
    }

    public static final int modulo(short s, int i) {
        return (Integer) moduloCall(349559, s, i);
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> resultObserver4) {
        subscribeCall(85779, resultObserver4);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return subscribeCall(id, args);
    }
}
