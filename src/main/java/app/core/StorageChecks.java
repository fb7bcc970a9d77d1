package app.core;

public class StorageChecks {
    public static boolean hasExternal() {
        return android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState());
    }

    public static boolean isMounted() {
        return hasExternal();
    }

    public static boolean isUsable(java.io.File dir) {
        return dir != null && (dir.isDirectory() || dir.mkdirs()) && dir.canWrite();
    }
}
