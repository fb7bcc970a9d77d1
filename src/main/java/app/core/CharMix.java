package app.core;

public class CharMix {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
