package app.core;

public final class SelectorDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
