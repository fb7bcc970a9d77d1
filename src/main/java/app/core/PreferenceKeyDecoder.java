package app.core;

public final class PreferenceKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
