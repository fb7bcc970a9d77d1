package app.core;


public interface ResultConsumer<T, U> {
}
