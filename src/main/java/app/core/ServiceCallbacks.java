/*
 * Service lifecycle callbacks plus a default invoke that ignores its id and arguments and returns
 * null.
 */
package app.core;

import android.content.Intent;
import android.os.IBinder;

public interface ServiceCallbacks {
    IBinder onBind(Intent intent);
    void onStartCommand(Intent intent, int flags, int startId);
    void onDestroy();
    default Object invoke(int action, Object... params) {
        return null;
    }
}
