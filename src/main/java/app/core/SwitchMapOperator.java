package app.core;

/**
 * Splits a source stream into windows whose boundaries come from a second stream. A closing
 * function maps each boundary value to a stream, and bufferSize is passed to the boundary
 * subscriber. Subscribing wraps the downstream observer in SafeSubscriber5 and then in
 * WindowBoundarySubscriber before subscribing to the upstream source.
 */
public final class SwitchMapOperator<T, B, V> extends SourceOperator<T, Observable4<T>> {
    public final Source5<B> other;
    /**
     * Called with each boundary value from other to get the stream that belongs to that window.
     */
    public final ThrowingFunction3<? super B, ? extends Source5<V>> closingFunction;
    public final int bufferSize;

    public SwitchMapOperator(Source5<T> source5, Source5<B> source52, ThrowingFunction3<? super B, ? extends Source5<V>> function, int i) {
        super(source5);
        this.other = source52;
        this.closingFunction = function;
        this.bufferSize = i;
    }

    // Operation codes are reduced modulo a runtime key; unknown codes go to the superclass.
    public Object dispatch(int i, Object... objArr) {
        // The reduced code is also what gets forwarded to the superclass.
        int code = i % (0x7c9f1820 ^ DispatchSeed.value());
        switch (code) {
            case 190: {
                Observer3 observer3 = (Observer3) objArr[0];
                // The SafeSubscriber5 wrapper sits directly around the observer, inside the window
                // subscriber.
                source.subscribe(new WindowBoundarySubscriber<>(new SafeSubscriber5<>(observer3), this.other, this.closingFunction, this.bufferSize));
                return null;
            }
            default:
                // Uses the superclass's dispatch80, not this class's override, so there is no loop
                // back into this method.
                return super.dispatch80(code, objArr);
        }
    }

    @Override // app.core.SourceOperator
    public void subscribeActual(Observer3<? super Observable4<T>> observer3) {
        dispatch(125476, observer3);
    }

    @Override // app.core.SourceOperator
    public Object dispatch80(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
