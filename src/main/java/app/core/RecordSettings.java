package app.core;

public final class RecordSettings {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
