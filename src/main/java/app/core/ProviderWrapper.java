/*
 * Wraps a ValueSupplier so that get(), through dispatchGet, returns Lazy.asLazy(source) in the
 * case the reduced id selects, and null for any other remainder.
 */
package app.core;

public final class ProviderWrapper<T> implements ValueSupplier {
    public final ValueSupplier<T> source;

    public ProviderWrapper(ValueSupplier<T> valueSupplier) {
        this.source = valueSupplier;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchGet(i, objArr);
    }

    @Override
    public Object get() {
        return dispatchGet(403166, new Object[0]);
    }

    private Object dispatchGet(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 932:
                return Lazy.asLazy(source);
            default:
                return null;
        }
    }
}
