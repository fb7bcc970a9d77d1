package app.core;

public interface ValueSink<T> {

    void accept(T value);

}
