package app.core;

public final class KestrelDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
