package app.core;

public final class SettingNameDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
