package app.core;

public final class AddDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
