package app.core;

public final class DefaultValueDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
