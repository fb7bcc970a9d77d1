/*
 * Defers a bulk update: each get() call runs database.delegate.updateAll again over the stored
 * source and filters, and returns the resulting Iterable.
 */
package app.core;

import java.util.function.Supplier;

public class IterableSupplier implements Supplier {

    public final Database database;
    public final Iterable source;
    public final FieldDescriptor[] filters;

    public IterableSupplier(Database database, Iterable source, FieldDescriptor[] filters) {
        this.database = database;
        this.source = source;
        this.filters = filters;
    }

    @Override
    public Iterable get() {
        return database.delegate.updateAll(source, filters);
    }
}
