package app.core;

public final class TrailerDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
