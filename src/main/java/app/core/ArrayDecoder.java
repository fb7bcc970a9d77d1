package app.core;

public final class ArrayDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
