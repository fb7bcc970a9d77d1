/*
 * Exposes a Subscriber4 source; both dispatch hooks return null by default.
 */
package app.core;

public interface ResultSource2<T> {
    Subscriber4<T> getSource();

    default Object dispatch(int opcode, Object... args) {
        return null;
    }

    default Object invoke(int id, Object... args) {
        return null;
    }
}
