/*
 * Adapts an Observable5 into an Observable4 by subscribing each observer to the source through a
 * new ForwardingSubscriber9; other dispatch codes go to the superclass.
 */
package app.core;

public final class SourceObservable4<T> extends Observable4<T> {
    public final Observable5<T> source;

    public SourceObservable4(Observable5<T> source) {
        this.source = source;
    }

    private Object dispatchInternal(int code, Object... args) {
        int key = code % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 190: {
                Observer3 observer = (Observer3) args[0];
                // One ForwardingSubscriber9 is created per subscribe call, and it wraps only that
                // observer.
                this.source.subscribe(new ForwardingSubscriber9<>(observer));
                return null;
            }
            default: {
                return super.dispatch(key, args);
            }
        }
    }

    @Override
    public void subscribeActual(Observer3<? super T> s) {
        dispatchInternal(560680, s);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
