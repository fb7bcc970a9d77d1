/*
 * Reduces a stream to its last value for a single-result observer. Upstream calls onSubscribe,
 * onNext2, onComplete2 and onError2, while downstream calls drain and isCancelled2. Each passes a
 * fixed key to dispatchEvent, whose cases share the value and subscription fields. maxByte is a
 * separate static helper.
 */
package app.core;

public final class ValueObserver2 <T> implements Observer3<T>, Drainable {
    /**
     * The latest item seen, overwritten by each new item, so items 1, 2 and 3 followed by
     * completion emit 3.
     */
    public T value;
    public SubscriptionHandle2 subscription;
    public final ResultObserver4<? super T> downstream;

    // Calls are routed by a key taken modulo a value derived from a runtime seed.
    private Object dispatchEvent(int m, Object... args) {
        switch (m % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 6409:
                return this.subscription == SubscriptionHelper.CANCELLED;
            case 5421:
                this.value = (T) args[0];
                break;
            case 5415:
                this.subscription.cancel();
                this.subscription = SubscriptionHelper.CANCELLED;
                break;
            case 5295: {
                SubscriptionHandle2 subscription2 = (SubscriptionHandle2) args[0];
                // The subscription is kept and downstream informed only if
                // SubscriptionHelper.setOnce accepts it, and the unbounded request then lets every
                // upstream item arrive.
                if (SubscriptionHelper.setOnce(this.subscription, subscription2)) {
                    this.subscription = subscription2;
                    this.downstream.onSubscribe(this);
                    subscription2.request(Long.MAX_VALUE);
                }
                break;
            }
            case 5307: {
                // The subscription is marked cancelled before emitting, so the cancelled check
                // already reads true when downstream is called.
                this.subscription = SubscriptionHelper.CANCELLED;
                T value1 = this.value;
                // A null value means no item arrived, so downstream receives onComplete instead of
                // onSuccess; otherwise value is cleared before being emitted.
                if (value1 != null) {
                    this.value = null;
                    this.downstream.onSuccess(value1);
                    break;
                } else {
                    this.downstream.onComplete();
                    break;
                }
            }
            case 5281: {
                Throwable error = (Throwable) args[0];
                this.subscription = SubscriptionHelper.CANCELLED;
                // The held value is dropped on error so it is never emitted afterwards.
                this.value = null;
                this.downstream.onError(error);
                break;
            }
        }
        return null;
    }

    public static final byte maxByte(byte b1, byte c) {
        return (Byte) dispatchStatic(290138, b1, c);
    }

    public static Object dispatchStatic(int magic, Object... args) {
        switch (magic % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // The larger of two bytes always fits in a byte, so the cast loses nothing;
                // maxByte(-3, 5) gives 5.
                return (byte) Math.max(((Byte) args[0]).byteValue(), ((Byte) args[1]).byteValue());
        }
        return null;
    }

    @Override
    public void drain() {
        dispatchEvent(44979);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatchEvent(158071);
    }

    @Override
    public void onError2(Throwable p0) {
        dispatchEvent(539395, p0);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 p0) {
        dispatchEvent(137175, p0);
    }

    @Override
    public void onComplete2() {
        dispatchEvent(585579);
    }

    @Override
    public void onNext2(T p0) {
        dispatchEvent(31797, p0);
    }

    public Object dispatch(int i, Object... objects) {
        return dispatchEvent(i, objects);
    }

    public ValueObserver2(ResultObserver4<? super T> downstream) {
        this.downstream = downstream;
    }
}
