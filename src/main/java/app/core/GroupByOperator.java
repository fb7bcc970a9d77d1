/*
 * Groups upstream items by a derived key. When a downstream observer subscribes, the operator
 * wraps it in a GroupByObserver carrying the key and value selectors, the buffer size and the
 * delay-error flag. It then subscribes that wrapper to the upstream source. subscribeActual and
 * invoke both route through dispatch, and unmatched reduced opcodes go to the superclass.
 */
package app.core;

public final class GroupByOperator<T, K, V> extends SourceOperator<T, ValueHolder12<K, V>> {
    public final Function<? super T, ? extends K> keySelector;
    public final Function<? super T, ? extends V> valueSelector;
    public final int bufferSize;
    public final boolean delayError;

    public GroupByOperator(Source5<T> source, Function<? super T, ? extends K> keySelector, Function<? super T, ? extends V> valueSelector, int bufferSize, boolean delayError) {
        super(source);
        this.keySelector = keySelector;
        this.valueSelector = valueSelector;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }

    // Selects the operation from the opcode and the runtime seed.
    public Object dispatch(int opcode, Object... args) {
        int reduced = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
        case 190: {
            Observer3 observer = (Observer3) args[0];
            // Each subscription gets its own GroupByObserver, so no grouping state is shared
            // between subscribers.
            this.source.subscribe(new GroupByObserver<>(observer, this.keySelector, this.valueSelector, this.bufferSize, this.delayError));
            return null;
        }
        default:
            // The reduced remainder is what the superclass receives.
            return super.invoke(reduced, args);
        }
    }

    @Override
    public void subscribeActual(Observer3<? super ValueHolder12<K, V>> t) {
        this.dispatch(270544, new Object[]{t});
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return this.dispatch(opcode, args);
    }
}
