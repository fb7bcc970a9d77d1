package app.core;

public final class ScanningCacheStrategy {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
