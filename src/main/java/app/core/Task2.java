package app.core;

public interface Task2<T> {
    Object dispatch(int code, Object... args);

    T run();
}
