package app.core;

public interface Provider3<T> {
    T get();

    Object dispatch(int opcode, Object... args);
}
