/*
 * Exposes a DeferredValue as a java.util.function.Supplier, with get delegating to the wrapped
 * value's get.
 */
package app.core;

import java.util.function.Supplier;

public class SupplierWrapper implements Supplier {
    public final DeferredValue delegate;

    public SupplierWrapper(DeferredValue deferredValue) {
        this.delegate = deferredValue;
    }

    @Override
    public Object get() {
        return this.delegate.get();
    }
}
