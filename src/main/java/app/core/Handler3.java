/*
 * Start/stop contract whose default perform forwards straight to dispatch.
 */
package app.core;

public interface Handler3 {
    void start();

    void stop();

    Object dispatch(int v, Object... params);

    default Object perform(int v, Object... params) {
        return dispatch(v, params);
    }
}
