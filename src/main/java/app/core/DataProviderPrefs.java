package app.core;

public final class DataProviderPrefs {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
