package core;

public final class TextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
