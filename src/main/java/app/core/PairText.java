package app.core;

public final class PairText {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
