package app.core;

public final class CharMix {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
