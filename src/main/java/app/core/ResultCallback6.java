package app.core;

public interface ResultCallback6<E> {
    Object dispatch(int i, Object... args);

    void onResult(E e);

}
