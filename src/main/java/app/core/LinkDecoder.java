package app.core;

public class LinkDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
