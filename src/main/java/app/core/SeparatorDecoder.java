package app.core;

public final class SeparatorDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
