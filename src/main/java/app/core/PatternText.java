package app.core;

public class PatternText {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
