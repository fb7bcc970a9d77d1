package app.core;

import android.app.Notification;
import android.content.Context;

/** The in-process download service client (ServiceClient) under the names PushClientProxy calls. */
public class CompressedPushClient extends ServiceClient implements PushClient {
    public boolean register(String installId, String name) { return checkPermission(installId, name); }
    public void setLoggingEnabled(boolean log) { setEnabled(log); }
    @Override
    public void reset() { disconnect(); }
    public void init(Context context) { attach(context); }
    public void release(Context context) { connect(context); }
    public boolean isEnabled() { return isInitialized(); }
    public boolean isNotificationActive(int id) { return isSupported(id); }
    public boolean hasNotification(int id) { return isEnabledFor(id); }
    public boolean isChannelEnabled(int channel) { return isActive(channel); }
    public boolean isReady() { return isRunning(); }
    public void requestPermission(Context context, Runnable successCallBack) { runWhenConnected(context, successCallBack); }
    public boolean scheduleNotification(String title, String body, boolean isUpgrade, int timeParam, int length, int count,
            boolean showIcon, DailyNotification dailyNotification, boolean debug) {
        return sendMessage(title, body, isUpgrade, timeParam, length, count, showIcon, (StringMultiMap) dailyNotification, debug);
    }
    public long getChannelTimestamp(int channel) { return getTimestamp(channel); }
    public byte getState(int id) { return getFlags(id); }
    public long getChannelInterval(int channel) { return getDuration(channel); }
    public void clearAll() { super.reset(); }
}
