package app.core;

import android.app.Notification;
import android.content.Context;

/** The push and local-notification client (PushClientProxy hands each call to a delegate). */
public interface PushClient {

    boolean isConnected();

    boolean register(String installId, String name);

    void setLoggingEnabled(boolean log);

    void reset();

    void init(Context context);

    void release(Context context);

    boolean isEnabled();

    boolean isNotificationActive(int id);

    boolean hasNotification(int id);

    void showNotification(int id, Notification notification);

    boolean isChannelEnabled(int channel);

    boolean isReady();

    void requestPermission(Context context, Runnable successCallBack);

    boolean scheduleNotification(String title, String body, boolean isUpgrade, int timeParam, int length, int count,
            boolean showIcon, DailyNotification dailyNotification, boolean debug);

    long getChannelTimestamp(int channel);

    byte getState(int id);

    long getChannelInterval(int channel);

    void clearAll();
}
