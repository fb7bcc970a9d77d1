package app.core;


public interface ConsumerAction<T> {
}
