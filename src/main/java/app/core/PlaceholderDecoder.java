package app.core;

public final class PlaceholderDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
