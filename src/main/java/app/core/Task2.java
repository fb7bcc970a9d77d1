package app.core;

public interface Task2<T> {
    default Object dispatch(int code, Object... args) {
        return null;
    }

    T run();
}
