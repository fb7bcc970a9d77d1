/*
 * A Callable that, when called, refreshes its stored item through the owner's refresher, plus a
 * static long max helper. Both go through key-based dispatch whose case depends on
 * RandomSeeds.nextInt3().
 */
package app.core;

import java.util.concurrent.Callable;

public class RefreshItemTask implements Callable {
    public final Object item;
    public final RefreshOwner owner;

    public RefreshItemTask(RefreshOwner refreshOwner, Object obj) {
        this.owner = refreshOwner;
        this.item = obj;
    }

    @Override
    public Object call() throws Exception {
        // Returns the result of owner.refresher.refresh(item) when the key maps to that case, and
        // null otherwise.
        return (Object) dispatchInstance(7111, new Object[0]);
    }

    public Object invokeDispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }

    public static final long max(long j, long j2) {
        // The arguments are boxed for dispatch and the result is unboxed, so max relies on the
        // seeded remainder selecting the max case.
        return ((Long) dispatchStatic(375860, new Object[]{Long.valueOf(j), Long.valueOf(j2)})).longValue();
    }

    // Routes static calls by key; the modulus depends on the runtime seed.
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return Long.valueOf(Math.max(((Long) objArr[0]).longValue(), ((Long) objArr[1]).longValue()));
            default:
                return null;
        }
    }

    private Object dispatchInstance(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                return this.owner.refresher.refresh(this.item);
            default:
                return null;
        }
    }
}
