/*
 * Subscribes the upstream source with a BufferBoundarySubscriber4 that wraps the downstream
 * observer in a SafeSubscriber5 and carries the stored factory and buffer size. Calls arrive
 * through an opcode dispatcher.
 */
package app.core;

import java.util.concurrent.Callable;

public final class CallableFlatMapOperator<T, B> extends SourceOperator<T, Observable4<T>> {
    public final Callable<? extends Source5<B>> factory;
    public final int bufferSize;

    public CallableFlatMapOperator(Source5<T> source, Callable<? extends Source5<B>> factory, int bufferSize) {
        super(source);
        this.factory = factory;
        this.bufferSize = bufferSize;
    }

    private Object dispatchInstance(int i, Object... objectArr) {
        // The opcode is reduced by a modulus that depends on a runtime seed, and the remainder
        // picks the case. Any other remainder goes to the superclass dispatcher already reduced,
        // not as the original opcode.
        int i2 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i2) {
            case 190: {
                Observer3 observer = (Observer3) objectArr[0];
                source.subscribe(new BufferBoundarySubscriber4<>(new SafeSubscriber5<>(observer), factory, bufferSize));
                return null;
            }
            default:
                return super.dispatch(i2, objectArr);
        }
    }

    @Override
    public void subscribeActual(Observer3<? super Observable4<T>> observer) {
        dispatchInstance(112288, observer);
    }

    @Override
    public Object dispatch(int i, Object... objectArr) {
        return dispatchInstance(i, objectArr);
    }
}
