package app.core;

public class AnalyticsUtils {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
