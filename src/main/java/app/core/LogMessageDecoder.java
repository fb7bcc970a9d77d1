package app.core;

public final class LogMessageDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
