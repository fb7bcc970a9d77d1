package app.core;

public class AppSettingsWriter {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decodeSetting(String encoded, short key) {
        return encoded;
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }

    public static String decodeText(String encoded, short key) {
        return encoded;
    }

    public static String encode(String encoded, short key) {
        return encoded;
    }
}
