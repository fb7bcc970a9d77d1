/*
 * Defers a database update: each get call passes the stored key and field descriptors to
 * database.delegate.update_2 and returns its result.
 */
package app.core;

import java.util.function.Supplier;

public class UpdateSupplier implements Supplier {
    public final Database database;
    public final Object key;
    public final FieldDescriptor[] args;

    public UpdateSupplier(Database database, Object key, FieldDescriptor[] args) {
        super();
        this.database = database;
        this.key = key;
        this.args = args;
    }

    @Override
    public Object get() {
        return database.delegate.update_2(key, args);
    }
}
