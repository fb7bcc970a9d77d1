package app.core;

// The detection level that the downloaded security policy sets (PolicyManager).
public final class DetectionLevel {
    public static Integer current;

    private DetectionLevel() {
    }
}
