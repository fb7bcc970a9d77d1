package app.core;

public final class SwiftDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
