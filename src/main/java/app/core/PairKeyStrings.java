package app.core;

public class PairKeyStrings {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
