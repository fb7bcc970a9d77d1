/*
 * Acts as a shared, stateless source that completes at once: on subscription it gives the
 * subscriber CompletedFutures.EMPTY and sends nothing else.
 */
package app.core;

public final class EmptyPublisher extends AbstractCollector<Object> {
    public static final EmptyPublisher INSTANCE = new EmptyPublisher();

    private Object dispatchPrivate(int id, Object... args) {
        int i = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (i != 57) {
            // Passes the already-reduced value i, not the original id, on to
            // AbstractCollector.dispatch.
            return super.dispatch(i, args);
        }
        ((ResultObserver4) args[0]).onSubscribe(CompletedFutures.EMPTY);
        return null;
    }

    @Override // app.core.AbstractCollector
    public void subscribeActual(ResultObserver4<? super Object> subscriber) {
        dispatchPrivate(85779, subscriber);
    }

    @Override // app.core.AbstractCollector
    public Object dispatch(int i, Object... args) {
        return dispatchPrivate(i, args);
    }
}
