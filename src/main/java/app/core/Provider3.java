package app.core;

/**
 * Supplies a value through get; both dispatch hooks return null by default.
 */
public interface Provider3<T> {
    T get();

    default Object dispatch(int opcode, Object... args) {
        return null;
    }

    default Object dispatchCall(int id, Object... args) {
        return null;
    }
}
