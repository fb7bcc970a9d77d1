package app.core;

public interface FlagSet<E> extends KeyValueStore2<E, Boolean> {
    boolean contains(E e);

    Object dispatch(int i, Object... args);

    void setFlag(E e, boolean enabled);
}
