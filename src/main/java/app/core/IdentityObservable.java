/*
 * Passes a source's values through unchanged: subscribing hands the observer to the source wrapped
 * in a ResultSubscriber5. subscribeActual and dispatch both go through dispatchSubscribe, which
 * handles the subscribe opcode itself and hands any other reduced opcode to the parent's dispatch.
 * floorDiv is a standalone helper reached through staticDispatch.
 */
package app.core;

public final class IdentityObservable<T> extends AbstractSourceOperator<T, T> {

    public IdentityObservable(Subscribable2<T> source) {
        super(source);
    }

    private Object dispatchSubscribe(int opcode, Object... args) {
        int reduced = opcode % Encoder.opcodeKey();
        switch (reduced) {
            case 57: {
                final ResultObserver4<? super T> observer = (ResultObserver4) args[0];
                source.subscribe(new ResultSubscriber5<T>(observer));
                return null;
            }
        }
        return super.dispatch(reduced, args);
    }

    /**
     * Divides and rounds the quotient towards negative infinity.
     */
    public static final int floorDiv(short dividend, short divisor) {
        int quotient = dividend / divisor;
        // Java division truncates toward zero, so for -7 and 2 the quotient is -3; the signs
        // differ and 2 * -3 = -6 is not -7, so -4 is returned, while -6 and 2 keep -3. A zero
        // divisor throws ArithmeticException.
        return (divisor ^ dividend) < 0 && divisor * quotient != dividend ? quotient - 1 : quotient;
    }

    // Routes an opcode to the static member it stands for.
    public static Object staticDispatch(int opcode, Object... args) {
        switch (opcode % Encoder.opcodeKey()) {
            case 77:
                return floorDiv((Short) args[0], (Short) args[1]);
            default:
                return null;
        }
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> observer) {
        dispatchSubscribe(125343, observer);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchSubscribe(opcode, args);
    }

}
