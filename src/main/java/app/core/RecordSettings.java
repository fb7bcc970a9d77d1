package app.core;

public class RecordSettings {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
