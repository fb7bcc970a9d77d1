package app.core;

/**
 * Reactive wrapper around a blocking {@link DataStore2}; its tasks call the wrapped store.
 */
public class Database<T> implements RecordCache<T> {
    public final DataStore2<T> delegate;

    public Database(DataStore2<T> delegate) {
        this.delegate = Checks.requireNonNull(delegate);
    }

    // the blocking store this reactive one wraps
    @Override
    public DataStore2<T> getDataStore() {
        return delegate;
    }
}
