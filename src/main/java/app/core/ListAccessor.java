package app.core;

public interface ListAccessor<E> {
    E get(int i);

    int size();

    Object dispatch80(int i, Object... objArr);
}
