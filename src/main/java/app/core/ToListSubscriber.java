/*
 * Collects each item an upstream source emits into a caller-supplied collection, then hands that
 * collection to a single-result callback when the source completes. Each public callback forwards
 * a fixed number to handle, which picks a branch by the remainder modulo a divisor derived from
 * RandomSeeds at runtime. The field s is the shared state: it is null until a subscription is
 * stored, and it is set to SubscriptionHelper.CANCELLED by the error, completion and cancel
 * branches, which isCancelled2 reports.
 */
package app.core;

import java.util.Collection;

public final class ToListSubscriber<T, U extends Collection<? super T>> implements Observer3<T>, Drainable {
    /**
     * Receives each item in arrival order and is set to null on error.
     */
    public U collection;
    public final ResultCallback11<? super U> actual;
    public SubscriptionHandle2 s;

    public ToListSubscriber(ResultCallback11<? super U> actual, U collection) {
        this.actual = actual;
        this.collection = collection;
    }

    // Routes every callback by opcode; the divisor comes from a runtime seed.
    @SuppressWarnings("unchecked")
    private Object handle(int i, Object... objArr) {
        // The divisor is the constant XOR a runtime seed, so a caller reaches a labelled case only
        // when its number leaves that remainder.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281:
                Throwable th = (Throwable) objArr[0];
                // The collection is dropped and s is marked cancelled before the error reaches the
                // callback.
                this.collection = null;
                this.s = SubscriptionHelper.CANCELLED;
                this.actual.onError(th);
                return null;
            case 5295:
                SubscriptionHandle2 subscriptionHandle2 = (SubscriptionHandle2) objArr[0];
                // Only when setOnce returns true is the handle stored and reported, and it then
                // asks for Long.MAX_VALUE items, which is unbounded demand.
                if (SubscriptionHelper.setOnce(this.s, subscriptionHandle2)) {
                    this.s = subscriptionHandle2;
                    this.actual.onSubscribe(this);
                    subscriptionHandle2.request(Long.MAX_VALUE);
                }
                return null;
            case 5307:
                this.s = SubscriptionHelper.CANCELLED;
                // The callback receives the same collection instance that items were added to.
                this.actual.onSuccess(this.collection);
                return null;
            case 5415:
                // s must already be set here, because cancel runs before s becomes the CANCELLED
                // sentinel.
                this.s.cancel();
                this.s = SubscriptionHelper.CANCELLED;
                return null;
            case 5421:
                T obj = (T) objArr[0];
                this.collection.add(obj);
                return null;
            case 6409:
                // This is an identity check against the CANCELLED sentinel.
                return Boolean.valueOf(this.s == SubscriptionHelper.CANCELLED);
            default:
                return null;
        }
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 subscriptionHandle2) {
        handle(97611, subscriptionHandle2);
    }

    @Override
    public void onNext(T obj) {
        handle(473595, obj);
    }

    @Override
    public void onError2(Throwable th) {
        handle(526207, th);
    }

    @Override
    public void onComplete2() {
        handle(625143, new Object[0]);
    }

    @Override
    public void drain() {
        handle(104325, new Object[0]);
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) handle(289951, new Object[0])).booleanValue();
    }

    @Override
    public Object dispatch80(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
