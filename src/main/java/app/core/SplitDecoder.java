package app.core;

public final class SplitDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
