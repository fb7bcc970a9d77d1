package app.core;

public class PairText {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
