package app.core;

public final class StreamTextDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
