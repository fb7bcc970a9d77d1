/*
 * Cancels a SubscriptionHandle2 when AtomicResource hands a resource to consumeValue. consumeValue
 * and invoke both go through dispatchInstance, which casts and cancels for one remainder and
 * passes any other remainder, already reduced, to the superclass invoke.
 */
package app.core;

public final class CancellableSubscriber2 extends AtomicResource {
    public CancellableSubscriber2(SubscriptionHandle2 handle) {
        super(handle);
    }

    @Override
    public void consumeValue(Object resource) {
        dispatchInstance(316513, resource);
    }

    private Object dispatchInstance(int op, Object... args) {
        int reduced = op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 1:
                Object resource = args[0];
                ((SubscriptionHandle2) resource).cancel();
                return null;
            default:
                return super.invoke(reduced, args);
        }
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatchInstance(op, args);
    }
}
