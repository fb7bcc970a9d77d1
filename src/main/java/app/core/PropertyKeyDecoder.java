package app.core;

public final class PropertyKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
