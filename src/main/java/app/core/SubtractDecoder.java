package app.core;

public final class SubtractDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
