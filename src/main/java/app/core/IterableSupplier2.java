/*
 * Supplier that, on every get, asks the database's delegate to reloadAll the stored items and
 * returns the result. Nothing is cached between calls.
 */
package app.core;

import java.util.function.Supplier;

public class IterableSupplier2 implements Supplier {
    public final Database database;
    public final Iterable items;

    public IterableSupplier2(Database database, Iterable readyItems) {
        this.database = database;
        this.items = readyItems;
    }

    @Override
    public Iterable get() {
        return this.database.delegate.reloadAll(this.items);
    }
}
