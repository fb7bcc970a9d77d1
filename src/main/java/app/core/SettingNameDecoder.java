package app.core;

public class SettingNameDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
