/*
 * Supplier that asks the database's delegate to refresh the stored key on every get and returns
 * that result.
 */
package app.core;

import java.util.function.Supplier;

public class RefreshSupplier implements Supplier {
    public final Database database;
    public final Object key;

    public RefreshSupplier(Database database, Object key) {
        this.database = database;
        this.key = key;
    }

    @Override
    public Object get() {
        return (Object) database.delegate.refresh(key);
    }
}
