/*
 * Abstract subscription that counts `requested` up toward a fixed `limit`. Its public queue and
 * subscription methods each forward a fixed selector to one private dispatcher, whose chosen case
 * does the work; selectors that match no case go to the superclass. Subclasses supply the two
 * request callbacks. `cancelled` is volatile, so a cancel written on one thread is visible to
 * readers on others.
 */
package app.core;

public abstract class AbstractSubscription extends SequencedQueue {


    public volatile boolean cancelled;

    public int requested;

    public final int limit;

    public AbstractSubscription(final int requested, final int limit) {
        this.requested = requested;
        this.limit = limit;
    }

    private Object dispatchState(int selector, Object... args) {
        // The selector is reduced modulo a divisor built from RandomSeeds.nextInt3(), and that
        // remainder alone picks the case. The default branch forwards the remainder, not the
        // original selector, to the superclass.
        int index = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 2:
                // This case returns the current count and then advances it: with requested 3 and
                // limit 5 it returns 3 and leaves 4. Once requested equals limit it returns null.
                if (requested == limit) {
                    return null;
                } else {
                    return requested++;
                }
            case 527:
                cancelled = true;
                return null;
            case 555:
                requested = limit;
                return null;
            case 2871:
                return requested == limit;
            case 3777:
                return getRequestedCount();
            case 6089:
                // Neither callback runs unless isValid accepts n and getAndUpdate returns 0. After
                // that, Long.MAX_VALUE goes to onLimitReached and any other accepted value goes to
                // onRequest.
                long n = (Long) args[0];

                if (RequestValidator.isValid(n)) {
                    if (PushListener.getAndUpdate(this, n) != 0) {
                        return null;
                    }

                    if (n == Long.MAX_VALUE) {
                        onLimitReached();
                    } else {
                        onRequest(n);
                    }
                }
                return null;
            case 6442:
                int v = (Integer) args[0];
                // Because v + 1 equals (v & 1) + (v | 1), this yields the lowest bit of v: 5 gives
                // 6 - 5 = 1, and 4 gives 5 - 5 = 0.
                return v + 1 - (v | 1);
            default:
                return super.dispatch(index, args);
        }
    }

    /**
     * Called when the downstream requests 0x7fffffffffffffff.
     */
    public abstract void onLimitReached();

    /**
     * Called when the downstream requests n where n is not equal to 0x7fffffffffffffff.
     * @param requested the number of items requested by downstream.
     */
    public abstract void onRequest(long requested);

    public final Integer getRequestedCount() {
        return (Integer) dispatchState(474770);
    }

    @Override
    public final int requestFusion(final int offset) {
        return (Integer) dispatchState(626278, offset);
    }

    @Override
    public Object poll() throws Exception {
        return dispatchState(129063);
    }

    @Override
    public final boolean isEmpty() {
        return (Boolean) dispatchState(213879);
    }

    @Override
    public final void clear() {
        dispatchState(264315);
    }

    @Override
    public final void request(final long n) {
        dispatchState(283037, n);
    }

    @Override
    public final void cancel() {
        dispatchState(481889);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchState(selector, args);
    }
}
