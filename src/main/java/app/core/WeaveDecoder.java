package app.core;

public final class WeaveDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
