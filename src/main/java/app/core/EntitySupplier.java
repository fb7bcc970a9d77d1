/*
 * Each get refreshes the stored entity through the database delegate, so the refresh runs lazily
 * and runs again on every call.
 */
package app.core;

import java.util.function.Supplier;

public class EntitySupplier implements Supplier {

    public final Database database;
    public final Object entity;

    public EntitySupplier(Database database, Object entity) {
        this.database = database;
        this.entity = entity;
    }

    @Override
    public Object get() {
        return database.delegate.refreshAll(entity);
    }
}
