package app.core;

import java.util.function.Supplier;

public class RefreshSupplier2 implements Supplier {
    public final Database database;
    public final Object entry;
    public final FieldDescriptor[] expandProps;

    public RefreshSupplier2(Database database, Object entry, FieldDescriptor[] expandProps) {
        this.database = database;
        this.entry = entry;
        this.expandProps = expandProps;
    }

    @Override
    public Object get() {
        return database.delegate.refresh(entry, expandProps);
    }
}
