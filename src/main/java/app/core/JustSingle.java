/*
 * Emits one value that is fixed at construction. A subscriber receives it wrapped in a
 * ScalarSubscription2, and call returns it directly. Both paths go through dispatchState, which
 * hands any opcode it does not match, already reduced, to the superclass dispatcher.
 */
package app.core;

public final class JustSingle<T> extends Observable4<T> implements CallableResult<T> {
    public final T value;

    public JustSingle(T v) {
        this.value = v;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) { dispatchState(448582, observer); }
    @Override // app.core.CallableResult
    public T call() { return (T) dispatchState(376375); }

    private Object dispatchState(int _opcode, Object... _opcodeArgs) {
        Object result = null;
        int reduced = _opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 190: {
                Observer3 observer = (Observer3) _opcodeArgs[0];
                // The observer does not get the value directly; it gets a subscription wrapping
                // the value.
                observer.onSubscribe(new ScalarSubscription2<>(observer, this.value));
                break;
            }

            case 517:
                result = this.value;
                break;

            default:
                return super.dispatch(reduced, _opcodeArgs);
        }
        return result;
    }

    @Override
    public Object dispatch(int _opcode, Object... _opcodeArgs) {
        return dispatchState(_opcode, _opcodeArgs);
    }
}
