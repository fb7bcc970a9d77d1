package app.core;

public interface ValueWriter2<E> {

    void write(Transport transport, E value);

    Object dispatch(int n, Object... args);
}
