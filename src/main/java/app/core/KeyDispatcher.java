package app.core;

import android.view.KeyEvent;

public interface KeyDispatcher {

    boolean dispatchKeyEvent(KeyEvent event);

    /**
     * Runs the operation selected by the code with the given arguments.
     */
    Object dispatchTask(int taskId, Object... args);
}
