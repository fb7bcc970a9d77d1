/*
 * Subscribes the source with a SampleMainObserver that wraps the downstream in a SafeSubscriber5
 * and also holds the other observable. subscribeActual goes through dispatchPrivate, and slots it
 * does not handle go to Observable4's dispatch.
 */
package app.core;

/**
 * Observable that subscribes to the source with a subscriber that also receives the other observable.
 */
public final class SubscribeOn<T> extends Observable4<T> {

    public final Observable2<T> source;
    public final Observable2<?> other;

    public SubscribeOn(Observable2<T> source, Observable2<?> other) {
        this.source = source;
        this.other = other;
    }

    private Object dispatchPrivate(int callId, Object... args) {
        int slot = callId % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (slot) {
            case 190: {
                Subscriber3 s = (Subscriber3) args[0];
                // The wrapper is made per subscription, so each downstream gets its own
                // SafeSubscriber5.
                SafeSubscriber5 serial = new SafeSubscriber5<>(s);
                // Only the source is subscribed here; other is handed to SampleMainObserver.
                source.subscribe(new SampleMainObserver<>(serial, other));
                return null;
            }
            default:
                return super.dispatch(slot, args);
        }
    }

    @Override
    public void subscribeActual(Subscriber3<? super T> s) {
        dispatchPrivate(362860, s);
    }

    @Override
    public Object dispatch(int callId, Object... args) {
        return dispatchPrivate(callId, args);
    }
}
