package app.core;

public interface Buffer2<E> {
    void addItem(E type);

    void clear();

    Object dispatch(int i, Object... objArr);

    void removeItem(E type);
}
