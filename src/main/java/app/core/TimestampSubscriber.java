/*
 * Wraps each upstream item in a TimedValue holding the time since the previous item. The time is
 * read from the scheduler's clock in the given unit. onSubscribe records the start time and hands
 * this subscriber to the downstream. Requests, cancellation, errors and completion pass straight
 * through, and a static floor-division helper is included.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class TimestampSubscriber<T> implements Observer3<T>, SubscriptionHandle2 {
    public final Observer3<? super TimedValue<T>> downstream;
    public long lastTime;
    public final AbstractScheduler2 scheduler;
    public SubscriptionHandle2 subscription;
    public final TimeUnit unit;

    public TimestampSubscriber(Observer3<? super TimedValue<T>> observer3, TimeUnit timeUnit, AbstractScheduler2 abstractScheduler2) {
        this.downstream = observer3;
        this.scheduler = abstractScheduler2;
        this.unit = timeUnit;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 subscriptionHandle2) {
        if (SubscriptionHelper.validate(this.subscription, subscriptionHandle2)) {
            // Recording the time at subscription means the first item's interval is measured from
            // subscribing rather than from zero.
            this.lastTime = this.scheduler.now(this.unit);
            this.subscription = subscriptionHandle2;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError2(Throwable th) {
        this.downstream.onError2(th);
    }

    @Override
    public void request(long j) {
        this.subscription.request(j);
    }

    @Override
    public void onNext(T t) {
        // Example: subscribe at 100, then items at 130 and 175, giving intervals of 30 and 45.
        // lastTime is updated before the downstream call.
        long jNow = this.scheduler.now(this.unit);
        long j = this.lastTime;
        this.lastTime = jNow;
        this.downstream.onNext(new TimedValue<>(t, jNow - j, this.unit));
    }

    @Override
    public void onComplete2() {
        this.downstream.onComplete2();
    }

    @Override
    public void cancel() {
        this.subscription.cancel();
    }

    public static final int floorDiv(byte b, byte b2) {
        // Both bytes are promoted to int, so the quotient cannot overflow. A zero divisor throws
        // ArithmeticException.
        int i = b / b2;
        // Java division truncates toward zero, so it is adjusted down when the signs differ and
        // there is a remainder. For -7 and 2, the truncated -3 becomes -4.
        if (((b ^ b2) < 0) && b2 * i != b) {
            return i - 1;
        }
        return i;
    }

    // Routes numeric call ids to the static members.
    public static Object dispatchStatic(int what, Object... args) {
        switch (what % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return Integer.valueOf(floorDiv(((Byte) args[0]).byteValue(), ((Byte) args[1]).byteValue()));
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    public Object dispatch(int what, Object... args) {
        switch (what % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 527:
                cancel();
                return null;
            case 5281:
                onError2((Throwable) args[0]);
                return null;
            case 5295:
                onSubscribe((SubscriptionHandle2) args[0]);
                return null;
            case 5307:
                onComplete2();
                return null;
            case 5421:
                onNext((T) args[0]);
                return null;
            case 6089:
                request(((Long) args[0]).longValue());
                return null;
            default:
                return null;
        }
    }
}
