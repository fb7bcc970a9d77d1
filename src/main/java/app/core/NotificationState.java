package app.core;

/** The task table under the names the in-process handler calls. */
public class NotificationState extends ForegroundDelegate {
    public boolean lookup(String url, String path) { return hasPermission(url, path); }
    public void enqueue(String url, String path, boolean dir, int times, int interval, int retry, boolean force, StringMultiMap header, boolean wifi) { enqueueNotification(url, path, dir, times, interval, retry, force, header, wifi); }
    public boolean isRunning() { return getStatus(); }
    public long countOf(int id) { return getCountValue(id); }
    public long groupKeyOf(int id) { return getLongValue(id); }
    public byte getImportance(int id) { return getByteValue(id); }
    public boolean shouldBlockChannel(int id) { return isChannelBlocked(id); }
}
