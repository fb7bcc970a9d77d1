package app.core;

public interface ListAccessor<E> {
    E get(int i);

    int size();

    default Object dispatch80(int i, Object... objArr) {
        return null;
    }
}
