/*
 * Interface adding five no-argument actions to ConnectionListener and redeclaring its invoke
 * dispatcher.
 */
package app.core;

public interface PermissionHandler extends ConnectionListener {
    void restart();

    void dismiss();

    void requestPermission();

    void showRationale();

    void close();

    @Override
    Object invoke(int i, Object... objArr);
}
