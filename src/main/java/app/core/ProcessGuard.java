package app.core;

public class ProcessGuard {
    public static boolean isGuardedProcess() {
        return false;
    }
}
