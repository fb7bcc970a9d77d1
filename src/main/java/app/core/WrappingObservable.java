/*
 * Adapts a Publisher into a stream of Result2 notifications by subscribing a NotificationObserver
 * around each downstream subscriber.
 */
package app.core;

public final class WrappingObservable<T> extends SourceWrapper2<T, Result2<T>> {

    public WrappingObservable(Publisher<T> source) {
        super(source);
    }

    private Object dispatchInstance(int q, Object... b) {
        int selector = q % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {

        case 181: {
            Subscriber2<? super Result2<T>> t = (Subscriber2<? super Result2<T>>)b[0];
            // Case 181 wraps the subscriber, and other reduced selectors go to the superclass
            // dispatch.
            source.subscribe(new NotificationObserver<T>(t));
            return null;
        }
        default:
            return super.dispatch(selector, b);
    }
    }

    @Override
    public void subscribeActual(Subscriber2<? super Result2<T>> t) {
        dispatchInstance(481543, t);
    }

    @Override
    public Object dispatch(int q, Object... b) {
        return dispatchInstance(q, b);
    }
}
