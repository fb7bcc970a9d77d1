/*
 * Start/stop callback contract whose two id-based hooks default to returning null.
 */
package app.core;

public interface StateListener2 {

    void onStart();

    void onStop();

    default Object dartNoSuchMethod(int dartProcedureId, Object... args) {
        return null;
    }

    default Object invoke(int id, Object... args) {
        return null;
    }
}
