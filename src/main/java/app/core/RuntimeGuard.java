package app.core;

public class RuntimeGuard {
    public static void check() {
    }

    public static boolean isBlocked() {
        return false;
    }
}
