package app.core;

public final class PrimaryDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
