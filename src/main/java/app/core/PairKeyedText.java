package app.core;

public class PairKeyedText {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
