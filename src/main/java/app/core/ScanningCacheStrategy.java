package app.core;

public class ScanningCacheStrategy {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
