package app.core;

public interface Source3<T> {
    void subscribe(EntityMetadata<T> entityMetadata);

    Object dispatchCall(int i, Object... objArr);
}
