package app.core;

public final class TrailDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
