package app.core;

import java.util.Iterator;

// An Iterable whose iterators come from a supplier (Kotlin's Iterable { ... }).
public final class SuppliedIterable<T> implements Iterable<T> {
    public final IteratorSupplier supplier;

    public SuppliedIterable(IteratorSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<T> iterator() {
        return (Iterator<T>) supplier.get();
    }
}
