package app.core;

public final class LogTagDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
