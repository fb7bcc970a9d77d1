/*
 * Keeps one scheduler that posts work to the main thread's Looper, made when the class is first
 * loaded.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class MainExecutorHolder {

    public static final AbstractScheduler2 mainExecutor;

    static {
        mainExecutor = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }
}
