/*
 * Callbacks for task connection, addition, finish, display and cancellation, with int-coded
 * dispatch through invoke.
 */
package app.core;

public interface TaskStateListener extends LifecycleListener2 {

    void onConnected();

    void onTaskAdded(DigestedIndex listener);

    void onFinished();

    void show();

    void onCancelled();

    Object invoke(int code, Object... args);
}
