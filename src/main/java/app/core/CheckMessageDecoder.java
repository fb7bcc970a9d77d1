package app.core;

public final class CheckMessageDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
