package app.core;

public final class AnalyticsUtils {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
