/*
 * Subscriber linking an Observer3 with a Throwable subject. onError and onComplete each pass a
 * selector to dispatchPrivate, which reduces it modulo a runtime-derived divisor. Case 5281
 * flushes the error, case 5307 ends the stream, and other remainders go to SubscriberBase.invoke.
 */
package app.core;

public final class ErrorSubscriber<T> extends SubscriberBase<T, Throwable> {
    public ErrorSubscriber(Observer3<? super T> observer3, SubjectBase<Throwable> subject, SubscriptionHandle2 tracker) {
        super(observer3, subject, tracker);
    }

    private Object dispatchPrivate(int sealed, Object... args) {
        int j = sealed % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (j) {
            case 5281:
                flush((Throwable) args[0]);
                return null;
            case 5307:
                // The subscription is cancelled before the observer hears onComplete, so the
                // upstream is released before completion runs downstream.
                subscription.cancel();
                observer.onComplete();
                return null;
            default:
                return super.invoke(j, args);
        }
    }

    @Override
    public void onError(Throwable error) {
        dispatchPrivate(341575, error);
    }

    @Override
    public void onComplete() {
        dispatchPrivate(447105);
    }

    public Object invoke(int j, Object... args) {
        return dispatchPrivate(j, args);
    }
}
