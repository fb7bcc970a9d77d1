package app.core;

public final class QuadDecoder {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
