package app.core;

public final class Converters2 {
    public static String decodeText(String encoded, short key, short step) {
        return encoded;
    }
}
