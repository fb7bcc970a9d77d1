/*
 * Adds error recovery to a reactive source. Subscribing subscribes the upstream source with an
 * OnErrorReturnObserver3, which carries the downstream observer and the fallback function that
 * turns a Throwable into a value.
 */
package app.core;

public final class ErrorReturnOperator<T> extends SourceOperator<T, T> {
    public final ThrowingFunction3<? super Throwable, ? extends T> fallback;

    public ErrorReturnOperator(Source5<T> source, ThrowingFunction3<? super Throwable, ? extends T> fallback2) {
        super(source);
        this.fallback = fallback2;
    }

    public Object dispatch(int i, Object... objArr) {
        int opcode = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (opcode) {
            case 190:
                {
                    Observer3 observer = (Observer3) objArr[0];
                    // Each subscribeActual call makes exactly one upstream subscription with a new
                    // wrapping observer.
                    this.source.subscribe(new OnErrorReturnObserver3<>(observer, this.fallback));
                    return null;
                }
            default:
                return super.invoke(opcode, objArr);
        }
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        dispatch(633214, observer);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
