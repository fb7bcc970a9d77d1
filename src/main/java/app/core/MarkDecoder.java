package app.core;

public final class MarkDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
