package app.core;

public interface FlagSet<E> extends KeyValueStore2<E, Boolean> {
    // Implementers write one form of the read (contains or getBoolean) and one of the write
    // (setFlag, setBoolean or set); each form hands on to the next.
    default boolean contains(E e) {
        return getBoolean(e);
    }

    Object dispatch(int i, Object... args);

    default void setFlag(E e, boolean enabled) {
        setBoolean(e, enabled);
    }

    default boolean getBoolean(E e) {
        return contains(e);
    }

    default void setBoolean(E e, boolean enabled) {
        set(e, enabled);
    }

    default void set(E e, boolean enabled) {
        setFlag(e, enabled);
    }
}
