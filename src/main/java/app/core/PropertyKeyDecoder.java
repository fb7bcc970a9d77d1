package app.core;

public class PropertyKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
