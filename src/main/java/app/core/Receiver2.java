package app.core;

public interface Receiver2<T> {
    void attach(ErrorInfo errorInfo);

    void register(TaggedValue<T> taggedValue);

    default Object dispatchCall(int id, Object... args) {
        return null;
    }
}
