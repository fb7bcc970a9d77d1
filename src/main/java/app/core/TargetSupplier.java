/*
 * Supplies one fixed FieldDescriptor, the static CacheRecord.tags, through Provider3.get or
 * resolveTarget.
 */
package app.core;

public final class TargetSupplier implements Provider3 {
    @Override // app.core.Provider3
    public Object get() {
        return dispatchPrivate(647144, new Object[0]);
    }

    public FieldDescriptor resolveTarget() {
        return (FieldDescriptor) dispatchPrivate(204415, new Object[0]);
    }

    private Object dispatchPrivate(int id, Object... args) {
        int i = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        // A reduced id of 1 returns CacheRecord.tags, 932 re-enters resolveTarget, and anything
        // else returns null.
        return i != 1 ? i != 932 ? null : resolveTarget() : CacheRecord.tags;
    }

    @Override // app.core.Provider3
    public Object dispatch(int i, Object... args) {
        return dispatchPrivate(i, args);
    }
}
