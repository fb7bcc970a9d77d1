/*
 * Buffers items from a source stream into collections that an openings publisher starts and that
 * publishers derived from each opening value end. Subscribing goes through a private dispatcher.
 * That dispatcher either wraps the subscriber and subscribes a BufferOpenClose operator to the
 * source, or hands the op code to the parent's invokeOp.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferWithBoundaries2<T, U extends Collection<? super T>, Open, Close> extends AbstractOperator<T, U> {
    public final Publisher<? extends Open> openings;
    public final ThrowingFunction3<? super Open, ? extends Publisher<? extends Close>> closeSelector;
    public final Callable<U> bufferSupplier;

    public BufferWithBoundaries2(Publisher<T> source, Publisher<? extends Open> openings, ThrowingFunction3<? super Open, ? extends Publisher<? extends Close>> closeSelector, Callable<U> bufferSupplier) {
        super(source);
        this.openings = openings;
        this.closeSelector = closeSelector;
        this.bufferSupplier = bufferSupplier;
    }

    /**
     * Reduces op modulo a value built from the constant and RandomSeeds.nextInt3(). The matching
     * case takes the subscriber from args[0] and passes openings, closeSelector and bufferSupplier
     * on to BufferOpenClose. Any other reduced code goes to AbstractOperator.invokeOp with the
     * same arguments.
     */
    private Object dispatchBuffer(int op, Object... args) {
        int reduced = op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 181: {
                Subscriber2 subscriber = (Subscriber2) args[0];
                this.source.subscribe(new BufferOpenClose<>(new ObservableSource<>(subscriber), openings, closeSelector, bufferSupplier));
                return null;
            }
            default:
                return super.invokeOp(reduced, args);
        }
    }

    @Override
    public void subscribeActual(Subscriber2<? super U> subscriber) {
        dispatchBuffer(626611, subscriber);
    }

    @Override
    public Object invokeOp(int op, Object... args) {
        return dispatchBuffer(op, args);
    }
}
