package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The service's table of download tasks: each task id holds {url, path, status, so far, total}.
 * Tasks are entered by enqueueNotification and leave when paused or cleared.
 */
public class ForegroundDelegate {
    public final Map<Integer, Object[]> entries = new HashMap<>();
    public final Map<Integer, Object[]> pending = entries;
    public int maxThreads = 3;

    public synchronized void enqueueNotification(String url, String path, boolean pathAsDirectory, int progressTimes, int minInterval, int retryTimes, boolean forceReload, StringMultiMap header, boolean wifiRequired) {
        entries.put((url + path).hashCode(), new Object[] {url, path, ParcelableRecord2.PENDING, 0L, 0L});
    }

    public synchronized boolean hasPermission(String url, String path) {
        for (Object[] task : entries.values()) {
            if (String.valueOf(task[0]).equals(url) && String.valueOf(task[1]).equals(path)) return true;
        }
        return false;
    }

    public synchronized boolean isPosted(int id) {
        return entries.remove(id) != null;
    }

    public synchronized void release() {
        entries.clear();
    }

    public synchronized boolean isGroupActive(int count) {
        if (count <= 0) return false;
        maxThreads = count;
        return true;
    }

    public synchronized long getLongValue(int id) {
        Object[] task = entries.get(id);
        return task == null ? 0L : (Long) task[3];
    }

    public synchronized long getCountValue(int id) {
        Object[] task = entries.get(id);
        return task == null ? 0L : (Long) task[4];
    }

    public synchronized byte getByteValue(int id) {
        Object[] task = entries.get(id);
        return task == null ? 0 : (Byte) task[2];
    }

    public synchronized boolean getStatus() {
        return entries.isEmpty();
    }

    public synchronized boolean isChannelBlocked(int id) {
        return entries.remove(id) != null;
    }
}
