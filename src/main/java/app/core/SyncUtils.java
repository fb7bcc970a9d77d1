package app.core;


public final class SyncUtils {
    private SyncUtils() {
    }

}
