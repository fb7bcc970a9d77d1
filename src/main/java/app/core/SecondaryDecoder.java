package app.core;

public final class SecondaryDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
