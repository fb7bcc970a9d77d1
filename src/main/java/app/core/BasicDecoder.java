package app.core;

public final class BasicDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
