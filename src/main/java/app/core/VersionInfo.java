package app.core;

import kotlin.KotlinVersion;

/** The level of the Kotlin library the app runs with, and the platform helpers the inlined library code reaches through it. */
public final class VersionInfo {
    public static final VersionInfo strategy = new VersionInfo();

    public static boolean isAtLeast(int major, int minor, int patch) {
        return KotlinVersion.CURRENT.isAtLeast(major, minor, patch);
    }

    public static boolean versionAtLeast(int major, int minor, int patch) {
        return isAtLeast(major, minor, patch);
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
