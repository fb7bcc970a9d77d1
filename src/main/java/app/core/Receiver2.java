package app.core;

public interface Receiver2<T> {
    void attach(ErrorInfo errorInfo);

    void register(TaggedValue<T> taggedValue);

    Object dispatchCall(int id, Object... args);
}
