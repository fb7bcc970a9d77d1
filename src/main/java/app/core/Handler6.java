package app.core;

public interface Handler6<T> {
    void handle(T databind) throws Exception;
}
