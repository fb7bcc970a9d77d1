package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.io.File;
import java.util.List;
import java.util.Locale;

/** Formatting and path helpers of the download and HTTP code. */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }

    /** The platform's default user agent. */
    public static String defaultHeaderValue() {
        return System.getProperty("http.agent");
    }

    /** From Android O on, a service started while the app is in the background must go to the foreground. */
    public static boolean needsForeground(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isInForeground(context);
    }

    private static boolean isInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /** The target file: the path itself, or the file name inside it when the path is a directory. */
    public static String buildCacheName(String path, boolean pathIsDirectory, String fileName) {
        if (path == null) {
            return null;
        }
        if (!pathIsDirectory) {
            return path;
        }
        return fileName == null ? null : new File(path, fileName).getPath();
    }

    /** The temporary file a download writes before it is complete. */
    public static String toFileUri(String targetPath) {
        return format("%s.temp", targetPath);
    }

    /** Whether a download can resume from the file at path: it holds some bytes and no more than the task's total. */
    public static boolean shouldMove(int id, TransferTask task, String path, Boolean forceTwoConnection) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        if (!file.exists() || file.isDirectory()) {
            return false;
        }
        long fileLength = file.length();
        long offset = task.downloadedBytes.get();
        long total = task.totalSize;
        if (offset == 0 || fileLength < offset || (total != TransferTask.UNKNOWN_SIZE && (fileLength > total || offset >= total))) {
            return false;
        }
        return forceTwoConnection == null || forceTwoConnection || total != fileLength;
    }

    /** Whether the task's temporary file can be resumed. */
    public static boolean isComplete(int id, TransferTask task, Boolean forceTwoConnection) {
        return task != null && shouldMove(id, task, task.getTempPath(), forceTwoConnection);
    }

    /** The lock kind the last maintenance pass let go of. */
    public static volatile LockType released;

    public static void release(LockType type) {
        released = type;
    }
}
