package app.core;

public interface ResultSource2<T> {
    Subscriber4<T> getSource();

    Object dispatch(int opcode, Object... args);
}
