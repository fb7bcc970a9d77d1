package app.core;

// Whether set operations first turn their argument array into a set (off unless switched on).
public final class ClusterTask {
    public static boolean enabled;
}
