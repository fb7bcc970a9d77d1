package app.core;

public class PlaceholderDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
