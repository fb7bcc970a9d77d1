package app.core;

public class PreferenceKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
