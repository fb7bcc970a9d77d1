package app.core;

/** One of the obfuscator's environment checks; like LongArrayState.isReady it finds nothing. */
public final class GuardedLockCheck {
    private GuardedLockCheck() {
    }

    public static boolean runLockedCheck() {
        return false;
    }
}
