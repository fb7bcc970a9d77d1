package app.core;

public class DataProviderPrefs {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
