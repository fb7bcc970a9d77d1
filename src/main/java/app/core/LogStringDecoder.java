package app.core;

public final class LogStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
