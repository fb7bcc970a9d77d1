package app.core;

/** The name the analytics report as the player SDK's platform. */
public final class SdkInfo {
    public static final String NAME = "android";

    private SdkInfo() {
    }
}
