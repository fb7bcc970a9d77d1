package app.core;

public class PairKeyText {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
