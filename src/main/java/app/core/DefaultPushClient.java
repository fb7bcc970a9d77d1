package app.core;

import android.app.Notification;
import android.content.Context;

/** The client that binds the download service in its own process (SignServiceStub) under the names PushClientProxy calls. */
public class DefaultPushClient extends SignServiceStub implements PushClient {
    public boolean register(String installId, String name) { return checkAccess(installId, name); }
    public void setLoggingEnabled(boolean log) { setFlag(log); }
    public void reset() { startSession(); }
    public void init(Context context) { bind(context, null); }
    public void release(Context context) { context.unbindService(this); }
    public boolean isEnabled() { return checkIntFlag(); }
    public boolean isNotificationActive(int id) { return checkIntOption(id); }
    public boolean hasNotification(int id) { return hasIntOption(id); }
    public void showNotification(int id, Notification notification) { notifyUser(id, notification); }
    public boolean isChannelEnabled(int channel) { return isSupportedByFlags(channel); }
    // the bound client does not run the service in the foreground itself
    public boolean isReady() { return false; }
    public void requestPermission(Context context, Runnable successCallBack) { bind(context, successCallBack); }
    public boolean scheduleNotification(String title, String body, boolean isUpgrade, int timeParam, int length, int count,
            boolean showIcon, DailyNotification dailyNotification, boolean debug) {
        return startSession(title, body, isUpgrade, timeParam, length, count, showIcon, (StringMultiMap) dailyNotification, debug);
    }
    public long getChannelTimestamp(int channel) { return getLongValue(channel); }
    public byte getState(int id) { return getByteValue(id); }
    public long getChannelInterval(int channel) { return getLongOption(channel); }
    public void clearAll() { stopSession(); }
}
