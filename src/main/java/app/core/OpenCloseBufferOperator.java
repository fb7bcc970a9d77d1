/*
 * Buffers source items into collections that start when openingSource emits and end when a closing
 * source emits. The closing source is chosen per opening value by closingSelector. subscribeActual
 * goes through a runtime-keyed dispatcher, and codes that match no branch go to the superclass.
 * The subscribe branch wraps the observer in SafeSubscriber5, wraps that in BufferWithBoundaries
 * with the three stored pieces, and subscribes the source to it.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class OpenCloseBufferOperator<T, U extends Collection<? super T>, Open, Close> extends SourceOperator<T, U> {

    /**
     * Passed as-is to BufferWithBoundaries, which supplies the collections used for buffers.
     */
    public final Callable<U> bufferSupplier;

    public final Source5<? extends Open> openingSource;

    /**
     * Maps each opening value to the source whose emission ends that buffer.
     */
    public final ThrowingFunction3<? super Open, ? extends Source5<? extends Close>> closingSelector;

    private Object handle(int opcode, Object... args) {
        // Opcodes are reduced by a runtime key before they are dispatched.
        int code = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (code) {
            case 190:
                Observer3<? super U> observer = (Observer3<? super U>) args[0];
                // Subscribes the upstream source once for each downstream observer, through the
                // safe wrapper.
                source.subscribe(new BufferWithBoundaries<>(new SafeSubscriber5<>(observer),
                        openingSource, closingSelector, bufferSupplier));
                break;
            default:
                return super.dispatch(code, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public OpenCloseBufferOperator(Source5<T> source,
            Source5<? extends Open> openingSource,
            ThrowingFunction3<? super Open, ? extends Source5<? extends Close>> closingSelector,
            Callable<U> bufferSupplier) {
        super(source);
        this.openingSource = openingSource;
        this.closingSelector = closingSelector;
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    public void subscribeActual(Observer3<? super U> observer) {
        handle(567274, observer);
    }

}
