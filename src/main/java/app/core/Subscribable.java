package app.core;

public interface Subscribable {
    boolean isActive();

    boolean isClosed();

    void subscribe(Writer2 writer2, FieldDescriptor fieldDescriptor);

    Object dispatch(int i, Object... objArr);
}
