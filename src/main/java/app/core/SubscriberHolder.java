/*
 * Provides a shared Observable7 instance. Its dispatch hands an observer to
 * CompletedFutures.complete in one case and sends every other reduced opcode on to the superclass
 * invoke.
 */
package app.core;

public final class SubscriberHolder extends Observable7 {
    public static final Observable7 INSTANCE = new SubscriberHolder();

    public Object dispatch(int opcode, Object ... args) {
        int reduced = opcode % (0x7c9f1820 ^ DispatchKey.get());

        switch (reduced) {
        case 42:
            CompletedFutures.complete((ResultCallback9) args[0]);
            return null;

        default:
            return super.invoke(reduced, args);

        }
    }

    @Override
    public void subscribeActual(
        ResultCallback9 observer
    ) {
        dispatch(435246, observer);
    }

    @Override
    public Object invoke(int opcode, Object ... args) {
        return dispatch(opcode, args);
    }
}
