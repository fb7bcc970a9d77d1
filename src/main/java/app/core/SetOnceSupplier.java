/*
 * Holds a ValueSupplier that can be set once and then read through get, throwing
 * IllegalStateException on a second set or on a read before any set. Both operations route through
 * dispatchGet by the remainder of an integer code; other remainders return null.
 */
package app.core;

public final class SetOnceSupplier<T> implements ValueCallback2<T> {
    public ValueSupplier<T> source;

    private Object dispatchGet(int _f, Object... _args) {
        switch (_f % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                final ValueSupplier<T> s = (ValueSupplier<T>) _args[0];
                // wrap runs before the duplicate check, so it is called even when the set then
                // fails.
                CacheCleanupTask.wrap(s);

                if (this.source != null) {
                    throw new IllegalStateException();
                }
                this.source = s;
                break;
            }
            case 932: {
                // Reading the field once into a local keeps the null check and the call on the
                // same reference.
                ValueSupplier<T> source = this.source;

                if (source == null) {
                    throw new IllegalStateException();
                }

                return source.get();
            }
            default:
                break;
        }
        return null;
    }

    @Override
    public T get() {
        return (T) dispatchGet(264692);
    }

    @Override
    public Object dispatch(int _f, Object... _args) {
        return dispatchGet(_f, _args);
    }

    @Deprecated
    public void setSource(final ValueSupplier<T> s) {
        dispatchGet(138475, s);
    }
}
